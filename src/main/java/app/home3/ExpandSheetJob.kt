/*
 * Collects the sheet's expanded-flag flow with a new ExpandSheetCollector, suspending the caller
 * for as long as that collection runs.
 */
package app.home3

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.bottomsheet.BottomSheetState

internal suspend fun ExpandSheetJob(
    sheetState: BottomSheetState,
    density: Density,
    scrollState: ScrollState,
    headerHeight: Dp
) {
    sheetState.expandedState.collect(ExpandSheetCollector(sheetState, density, scrollState, headerHeight))
}

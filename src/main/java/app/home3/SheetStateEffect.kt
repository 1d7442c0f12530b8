/*
 * Collects the sheet's expanded-flag flow into sheetExpanded through a SheetStateCollector.
 */
package app.home3

import androidx.compose.runtime.MutableState
import app.bottomsheet.BottomSheetState

internal suspend fun SheetStateEffect(
    sheetState: BottomSheetState,
    sheetExpanded: MutableState<Boolean>
) {
    sheetState.expandedState.collect(SheetStateCollector(sheetExpanded))
}

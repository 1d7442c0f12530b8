package app.home3

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.bottomsheet.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ExpandSheetEffect(
    scope: CoroutineScope,
    sheetState: BottomSheetState,
    density: Density,
    scrollState: ScrollState,
    headerHeight: Dp
) {
    // Restarts on each drag offset change. Each restart runs a new collector in the effect's
    // scope, and the earlier collector is cancelled.
    LaunchedEffect(sheetState.expandedState, sheetState.dragOffset.value) {
        ExpandSheetJob(sheetState, density, scrollState, headerHeight)
    }
}

/*
 * Snaps the bottom sheet from its pull-to-refresh phase to expanded once refreshing ends.
 * PullRefreshEffect sets isRefreshing when the phase becomes PULL_TO_REFRESH, and
 * LoadingStateCollector later clears it. Because isRefreshing is a key, that change restarts this
 * effect. If the sheet is not expanded and the phase is unchanged, it resets screenHeight, anchor
 * and drag offset, sets EXPANDED and animates the scroll back.
 */
package app.home3

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.bottomsheet.BottomSheetState
import app.bottomsheet.CollapsePhase
import app.bottomsheet.SheetAnchor
import app.ui.layout.awaitFloatAnimation

@Composable
internal fun CollapsedSheetEffect(
    isRefreshing: MutableState<Boolean>,
    sheetState: BottomSheetState,
    sheetOffset: ScrollState,
    sheetExpanded: MutableState<Boolean>
) {
    LaunchedEffect(isRefreshing.value, sheetExpanded.value, sheetState.sheetValue.value) {
        if (isRefreshing.value || sheetExpanded.value) {
            return@LaunchedEffect
        }
        if (sheetState.sheetValue.value == CollapsePhase.PULL_TO_REFRESH) {
            sheetState.screenHeight.value = Offset.Zero
            if (sheetState.anchor.value != SheetAnchor.EXPANDED) {
                sheetState.anchor.value = SheetAnchor.EXPANDED
            }
            sheetState.dragOffset.value = Offset.Zero
            sheetState.setSheetValue(CollapsePhase.EXPANDED)
            // Passes the negated scroll value, e.g. -120 when scrolled to 120, which equals the
            // distance back to position 0.
            sheetOffset.awaitFloatAnimation(0 - sheetOffset.value)
        }
    }
}

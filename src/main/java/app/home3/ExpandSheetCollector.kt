/*
 * Snaps the sheet back to fully expanded when a drag ends part-way into the header. Each value of
 * the sheet's expanded flag is checked against the current drag offset. A qualifying false value
 * waits 500 ms, then resets offsets, anchor and phase and animates the scroll to 0, the same steps
 * CollapsedSheetEffect takes.
 */
package app.home3

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.bottomsheet.BottomSheetState
import app.bottomsheet.CollapsePhase
import app.bottomsheet.SheetAnchor
import app.ui.layout.awaitFloatAnimation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ExpandSheetCollector(
    private val sheetState: BottomSheetState,
    private val density: Density,
    private val scrollState: ScrollState,
    private val headerHeight: Dp
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Keeps the state holder itself, so the check reads the live offset and the reset below
        // clears that same state.
        val dragOffset = sheetState.dragOffset
        // Only snap back when the drag ended part-way into the header area
        if (value
            || !(dragOffset.value.y > 0f)
            || !(dragOffset.value.y < with(density) { headerHeight.toPx() })
        ) {
            return
        }
        // Example: a 61 dp header at density 2 is 122 px, so a drag y of 50 reaches this wait,
        // while a y of 0 or 122 returns above.
        delay(500)
        sheetState.screenHeight.value = Offset.Zero
        if (sheetState.anchor.value != SheetAnchor.EXPANDED) {
            sheetState.anchor.value = SheetAnchor.EXPANDED
        }
        dragOffset.value = Offset.Zero
        sheetState.setSheetValue(CollapsePhase.EXPANDED)
        scrollState.awaitFloatAnimation(0 - scrollState.value)
    }
}

/*
 * Starts collecting the view model's reward flow into the given state in a separate coroutine,
 * then sends the init event carrying the scan flag, matching the screen's startup effect.
 */
package app.reward.detail2

import androidx.compose.runtime.MutableState
import app.reward.coupon.ScanInitBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun ScanResultScreenCoroutine(
    scope: CoroutineScope,
    viewModel: ScanInitBase,
    scanEnabled: Boolean,
    scanDoneState: MutableState<ScanInitBase.ScanDoneEvent?>
) {
    scope.launch {
        viewModel.getRewardFlow().collect { scanDoneEvent ->
            scanDoneState.value = scanDoneEvent
        }
    }
    viewModel.onInput(
        ScanInitBase.ScanInitEvent.ScanInitEventImpl(scanEnabled)
    )
}

/*
 * Copies each reward redeem event from the view model's rewards flow into the selected-method
 * state, so anything reading that state sees the latest event.
 */
package app.payment.ui2

import androidx.compose.runtime.MutableState
import app.payment3.RewardRedeemViewModel
import app.payment3.RewardRedeemViewModel.RewardRedeemEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectPaymentMethodCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: RewardRedeemViewModel,
    private val selectedMethodState: MutableState<RewardRedeemEvent>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Collection is launched in the injected scope rather than the invoking one, so invoke
        // returns at once and collecting lasts until that scope is cancelled.
        scope.launch {
            viewModel.rewards.collect { rewardRedeemEvent ->
                selectedMethodState.value = rewardRedeemEvent
            }
        }
    }
}

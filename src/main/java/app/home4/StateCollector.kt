/*
 * Writes every redeem result into the screen's state, null included; the screen clears the state
 * itself after acting on a result.
 */
package app.home4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import viewmodel.CampaignRedeemViewModel

internal class StateCollector(
    private val resultState: MutableState<CampaignRedeemViewModel.RedeemResult?>
) : FlowCollector<CampaignRedeemViewModel.RedeemResult?> {
    override suspend fun emit(value: CampaignRedeemViewModel.RedeemResult?) {
        resultState.value = value
    }
}

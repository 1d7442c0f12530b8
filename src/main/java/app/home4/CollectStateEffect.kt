/*
 * Suspends while collecting the view model's redeem results, each written by a StateCollector into
 * the given result state.
 */
package app.home4

import androidx.compose.runtime.MutableState
import viewmodel.CampaignRedeemViewModel

internal class CollectStateEffect(
    private val viewModel: CampaignRedeemViewModel,
    private val resultState: MutableState<CampaignRedeemViewModel.RedeemResult?>
) {
    suspend operator fun invoke() {
        viewModel.results.collect(StateCollector(resultState))
    }
}

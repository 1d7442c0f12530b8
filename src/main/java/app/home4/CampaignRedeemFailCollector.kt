/*
 * Passes navigation actions from the campaign view model to the redeem-failure screen: only Back
 * triggers a callback, and the other actions are ignored.
 */
package app.home4

import app.campaign2.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class CampaignRedeemFailCollector(
    private val backToLastPage: () -> Unit
) : FlowCollector<MainViewModel.Action> {
    override suspend fun emit(value: MainViewModel.Action) {
        when (value) {
            MainViewModel.Action.Back -> backToLastPage()
            MainViewModel.Action.Main -> Unit
            MainViewModel.Action.MyRewardList ->Unit
        }

    }
}

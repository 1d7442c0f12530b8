/*
 * Maps navigation actions after a successful redemption to callbacks: Main returns to the previous
 * page, MyRewardList reports the redemption, and Back does nothing.
 */
package app.home4

import app.campaign2.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class CampaignRedeemSuccessCollector(
    private val backToLastPage: () -> Unit,
    private val onRedeemed: () -> Unit
) : FlowCollector<MainViewModel.Action> {
    override suspend fun emit(value: MainViewModel.Action) {
        when (value) {
            MainViewModel.Action.Back ->Unit
            MainViewModel.Action.Main -> backToLastPage()
            MainViewModel.Action.MyRewardList -> onRedeemed()
        }
    }
}

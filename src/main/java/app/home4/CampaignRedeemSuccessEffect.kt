/*
 * Collects navigation actions with the success collector, suspending while the flow stays active.
 */
package app.home4

import app.campaign2.MainViewModel

suspend fun CampaignRedeemSuccessEffect(viewModel: MainViewModel, backToLastPage: () -> Unit, onRedeemed: () -> Unit) {
    viewModel.navigationFlow.collect(
        CampaignRedeemSuccessCollector(backToLastPage,onRedeemed)
    )
}

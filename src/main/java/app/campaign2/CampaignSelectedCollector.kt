/*
 * Ignores the upstream value and emits, for each arrival, whether campaignTabState's current value
 * equals selectedTab in the view model.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class CampaignSelectedCollector<T>(
    val downStream: FlowCollector<Boolean>,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(myCampaignViewModelImpl.viewModel) {
            downStream.emit(campaignTabState.value == selectedTab)
        }
    }
}

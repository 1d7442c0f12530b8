/*
 * Ignores the upstream value itself and emits, for every arrival, whether the current list state
 * has no mall ids and its type equals campaignStatusTab.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class CampaignDetailCollector<T>(
    val downStream: FlowCollector<Boolean>,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(myCampaignViewModelImpl.viewModel) {
            downStream.emit(
                value = campaignListState.value.mallIds == null &&
                    campaignListState.value.type == campaignStatusTab
            )
        }
    }
}

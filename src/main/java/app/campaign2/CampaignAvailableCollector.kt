/*
 * Forwards each upstream value unchanged only while the view model's canShowEStamp check passes,
 * and drops it otherwise.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class CampaignAvailableCollector<T>(
    val downStream: FlowCollector<T>,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (myCampaignViewModelImpl.viewModel.canShowEStamp()) {
            downStream.emit(value)
        }
    }
}

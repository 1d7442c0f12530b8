/*
 * Gates campaign events on the view model's loading flag, forwarding each one downstream only
 * while that flag reads true at the moment of emission.
 */
package app.campaign2

import app.campaign3.CampaignKind
import kotlinx.coroutines.flow.FlowCollector

class FilterEnabledCollector(
    private val downstream: FlowCollector<CampaignKind.Campaign>,
    private val viewModel: MyCampaignViewModelImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here, which ends collection.
        value as CampaignKind.Campaign
        // Forward only while the view model reports loading.
        if (viewModel.viewModel.isLoading.value) {
            downstream.emit(value)
        }
    }
}

/*
 * Wraps the source so each collector gets only campaign events that arrive while the view model
 * reports loading, with a fresh gate built for each collect call.
 */
package app.campaign2

import app.campaign3.CampaignKind
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterEnabledFlow(
    private val source: TypeFilterFlowTwo,
    private val viewModel: MyCampaignViewModelImpl
) : Flow<CampaignKind.Campaign> {
    override suspend fun collect(collector: FlowCollector<CampaignKind.Campaign>) {
        source.collect(FilterEnabledCollector(collector, viewModel))
    }
}

/*
 * Each collect call subscribes to the CampaignAvailableFlow source through a fresh
 * CampaignFilterCollector, so the block check runs on every upstream emission.
 */
package app.campaign2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.campaign3.CampaignKind

class CampaignFilterFlow(
    private val source: CampaignAvailableFlow,
    private val campaignViewModel: MyCampaignViewModelImpl,
) : Flow<CampaignKind.Campaign?> {
    override suspend fun collect(collector: FlowCollector<CampaignKind.Campaign?>) {
        source.collect(CampaignFilterCollector(collector, campaignViewModel))
    }
}

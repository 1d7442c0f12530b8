package app.campaign2

import Gf.h0_2
import app.campaign3.CampaignItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Original Flow operators:
 * 1. mapNotNull { idx ->
        viewModelImpl.viewModel.campaignItems.value
            ?.getOrNull(idx.index)
            .let { it as? CampaignItem.RewardCampaign }
    }
 */
class MapNotNullBFlow(
    private val source: h0_2<Any?>,
    private val viewModelImpl: MyCampaignViewModelImpl
) : Flow<CampaignItem.RewardCampaign> {
    /**
     * Collect source events and forward mapped values downstream.
     *
     * @param collector Downstream sink for mapped events.
     */
    override suspend fun collect(collector: FlowCollector<CampaignItem.RewardCampaign>) {
        // Downstream receives only RewardCampaign items. Indices resolving elsewhere emit nothing,
        // so downstream may see fewer events than the source produced.
        source.collect(MapNotNullBCollector(collector, viewModelImpl))
    }
}

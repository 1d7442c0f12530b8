package app.campaign2

import Gf.h0_2
import app.campaign3.CampaignProviderExtension
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Original Flow operators:
 * 1. map { idx ->
        val item = viewModelImpl.viewModel.campaignItems.value?.getOrNull(idx.index)
        when (item) {
            is CampaignItem.EStampMission -> item.extension
            is CampaignItem.RewardCampaign -> item.extension
            null -> null
        }
    }
 */
class MapCampaignFlow(
    private val source: h0_2<Any?>,
    private val viewModelImpl: MyCampaignViewModelImpl
) : Flow<CampaignProviderExtension?> {
    /**
     * Collect source events and forward mapped values downstream.
     *
     * @param collector Downstream sink for mapped events.
     */
    override suspend fun collect(collector: FlowCollector<CampaignProviderExtension?>) {
        // The item list is read as each index arrives, not when collection starts, so list changes
        // affect later lookups. Null is a real emitted value here.
        source.collect(MapCampaignCollector(collector, viewModelImpl))
    }
}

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
            .let { it as? CampaignItem.EStampMission }
    }
 */
class MapNotNullAFlow(
    private val source: h0_2<Any?>,
    private val viewModelImpl: MyCampaignViewModelImpl
) : Flow<CampaignItem.EStampMission> {
    /**
     * Collect source events and forward mapped values downstream.
     *
     * @param collector Downstream sink for mapped events.
     */
    override suspend fun collect(collector: FlowCollector<CampaignItem.EStampMission>) {
        // Downstream receives only EStampMission items. An action whose index resolves to anything
        // else produces no emission at all, unlike MapCampaignFlow, which emits null.
        source.collect(MapNotNullACollector(collector, viewModelImpl))
    }
}

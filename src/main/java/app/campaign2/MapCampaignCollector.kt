package app.campaign2

import app.campaign3.CampaignItem
import app.campaign3.CampaignProviderExtension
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
class MapCampaignCollector(
    private val downstream: FlowCollector<CampaignProviderExtension?>,
    private val viewModelImpl: MyCampaignViewModelImpl
) : FlowCollector<Any?> {
    /**
     * Resolve the selected campaign item index and emit its nested extension data.
     *
     * @param value Selected campaign index action wrapping the list index.
     */
    override suspend fun emit(value: Any?) {
        // Any value other than a CampaignIndexAction throws ClassCastException here and ends the
        // collection.
        value as CampaignIndexAction
        // Resolve the campaign entry currently rendered at the selected index.
        val item = viewModelImpl.viewModel.campaignItems.value?.getOrNull(value.index)
        // getOrNull yields null for a null list or for an index outside 0 until size: with three
        // items, index 3 emits null. The when must cover every CampaignItem subtype to compile.
        downstream.emit(
            when (item) {
                // Step 1: emit the mission provider extension when the entry is a mission card.
                is CampaignItem.EStampMission -> item.extension
                // Step 2: otherwise return the reward campaign provider extension.
                is CampaignItem.RewardCampaign -> item.extension
                // Step 3: emit null when no item exists at the index.
                null -> null
            }
        )
    }
}

package app.campaign2

import app.campaign3.CampaignItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Original Flow operators:
 * 1. mapNotNull { idx ->
        viewModelImpl.viewModel.campaignItems.value
            ?.getOrNull(idx.index)
            .let { it as? CampaignItem.RewardCampaign }
    }
 */
class MapNotNullBCollector(
    private val downstream: FlowCollector<CampaignItem.RewardCampaign>,
    private val viewModelImpl: MyCampaignViewModelImpl
) : FlowCollector<Any?> {
    /**
     * Resolve the selected campaign item index and emit it only when it is a reward item.
     *
     * @param value Selected campaign grant action wrapping the list index.
     */
    override suspend fun emit(value: Any?) {
        // A non-GrantAction value throws ClassCastException and ends collection.
        value as GrantAction
        val it =
            (
                // Resolve the campaign entry currently rendered at the selected index.
                viewModelImpl.viewModel.campaignItems.value
                    ?.getOrNull(value.index)
                    .let { it as? CampaignItem.RewardCampaign }
            )
            ?: return
        // Mission items and out-of-range indices, for example index 5 in a two-item list, return
        // early without emitting anything downstream.
        downstream.emit(it)
    }
}

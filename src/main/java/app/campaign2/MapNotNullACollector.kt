package app.campaign2

import app.campaign3.CampaignItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Original Flow operators:
 * 1. mapNotNull { idx ->
        viewModelImpl.viewModel.campaignItems.value
            ?.getOrNull(idx.index)
            .let { it as? CampaignItem.EStampMission }
    }
 */
class MapNotNullACollector(
    private val downstream: FlowCollector<CampaignItem.EStampMission>,
    private val viewModelImpl: MyCampaignViewModelImpl
) : FlowCollector<Any?> {
    /**
     * Resolve the selected campaign item index and emit it only when it is a mission item.
     *
     * @param value Selected campaign grant action wrapping the list index.
     */
    override suspend fun emit(value: Any?) {
        // Only GrantAction is accepted, and any other value throws ClassCastException.
        value as GrantAction
        val it =
            (
                // Resolve the campaign entry currently rendered at the selected index.
                viewModelImpl.viewModel.campaignItems.value
                    ?.getOrNull(value.index)
                    .let { it as? CampaignItem.EStampMission }
            )
            ?: return
        // Missing indices, such as index 5 in a two-item list, and reward items return early, so
        // downstream sees no event rather than null.
        downstream.emit(it)
    }
}

/*
 * Maps each list click to the reward campaign at the click's index in the logic's displayed
 * campaigns, as they stand when the click arrives.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import kotlinx.coroutines.flow.FlowCollector

internal class RewardCampaignClickCollector<T>(
    private val collector: FlowCollector<MyCampaignItem.RewardCampaign>,
    private val viewModel: MyCampaignViewModelImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a ClickItem input, or the cast throws.
        with((value as MyCampaignViewModel.MyCampaignViewModelInput.ClickItem)) {
            // A null list, an out-of-range index or another item kind gives null, so nothing is
            // emitted.
            viewModel.campaignLogic.displayedCampaigns.value
                ?.getOrNull(index)
                .let { it as? MyCampaignItem.RewardCampaign }
                ?.let { collector.emit(it) }
        }
    }
}

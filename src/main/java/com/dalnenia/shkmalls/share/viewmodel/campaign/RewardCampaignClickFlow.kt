/*
 * A cold flow of reward campaigns chosen by clicks: each collect collects the input source again
 * and lets the collector turn clicks into campaigns.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RewardCampaignClickFlow(
    private val source: Flow<MyCampaignViewModel.MyCampaignViewModelInput>,
    private val viewModel: MyCampaignViewModelImpl,
) : Flow<MyCampaignItem.RewardCampaign> {
    override suspend fun collect(
        collector: FlowCollector<MyCampaignItem.RewardCampaign>,
    ) {
        // The source must carry only ClickItem inputs, since the collector casts every value.
        source.collect(
            RewardCampaignClickCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}

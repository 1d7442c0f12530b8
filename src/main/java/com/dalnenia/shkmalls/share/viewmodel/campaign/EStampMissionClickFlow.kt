/*
 * A cold flow of e-stamp missions chosen by clicks: each collect collects the input source again
 * and lets the collector turn clicks into missions.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EStampMissionClickFlow(
    private val source: Flow<MyCampaignViewModel.MyCampaignViewModelInput>,
    private val viewModel: MyCampaignViewModelImpl,
) : Flow<MyCampaignItem.EStampMission> {
    override suspend fun collect(
        collector: FlowCollector<MyCampaignItem.EStampMission>,
    ) {
        // The source must carry only ClickItem inputs, since the collector casts every value.
        source.collect(
            EStampMissionClickCollector(
                collector = collector,
                viewModel = viewModel,
            )
        )
    }
}

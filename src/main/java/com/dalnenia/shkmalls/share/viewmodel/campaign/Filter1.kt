/*
 * Wraps an upstream campaign flow so that each collection runs the upstream through a
 * Filter1Collector bound to the given view model.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Filter1(
    private val upstream: Flow<CampaignTabStatus.Campaign>,
    private val viewModel: MyCampaignViewModelImpl
) : Flow<CampaignTabStatus.Campaign> {
    override suspend fun collect(collector: FlowCollector<CampaignTabStatus.Campaign>) {
        // The upstream is collected anew for each collector, so the flow stays cold and keeps no
        // state between collections.
        upstream.collect(Filter1Collector(collector, viewModel))
    }
}

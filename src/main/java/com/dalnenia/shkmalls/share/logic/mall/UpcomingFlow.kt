/*
 * Emits true for each upstream filter type equal to Upcoming and false otherwise, re-collecting
 * upstream for every collector.
 */
package com.dalnenia.shkmalls.share.logic.mall

import campaign.CampaignFilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class UpcomingFlow(private val upstream: Flow<CampaignFilterType>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.map { it == CampaignFilterType.Upcoming }.collect(collector)
    }

}

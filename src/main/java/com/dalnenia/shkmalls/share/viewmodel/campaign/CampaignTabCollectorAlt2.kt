/*
 * Acts as a type filter in front of a downstream collector: CampaignTabStatus.Campaign values pass
 * through, and all others, null too, are dropped.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import kotlinx.coroutines.flow.FlowCollector

class CampaignTabCollectorAlt2(
    private val collector: FlowCollector<Any?>
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CampaignTabStatus.Campaign){
            collector.emit(value)
        }
    }
}

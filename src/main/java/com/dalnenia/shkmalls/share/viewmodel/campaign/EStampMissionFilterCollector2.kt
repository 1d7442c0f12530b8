/*
 * Forwards downstream only CampaignTabStatus.EStampMission values and drops any other status or
 * null; EStampMissionFilterFlow2 creates one for each collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import kotlinx.coroutines.flow.FlowCollector

internal class EStampMissionFilterCollector2<T>(internal val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is CampaignTabStatus.EStampMission) {
            downstream.emit(value)
        }
    }
}

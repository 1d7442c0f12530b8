/*
 * Maps each upstream filter type to one Boolean, true only for Upcoming, emitting in the same
 * order as the source flow.
 */
package app.mall.logic

import app.campaign3.CampaignFilterType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpcomingFlow(
    private val flow: Flow<CampaignFilterType>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect {
            collector.emit(it == CampaignFilterType.Upcoming)
        }
    }
}

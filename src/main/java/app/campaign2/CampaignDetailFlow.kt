/*
 * Turns each CampaignListFilterEntity emission into a Boolean computed from the view model's list
 * state rather than from the entity, so the upstream acts only as a trigger.
 */
package app.campaign2

import Gf.e0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.campaign3.CampaignListFilterEntity

class CampaignDetailFlow(
    val flow: e0_2<CampaignListFilterEntity>,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            collector = CampaignDetailCollector(
                downStream = collector,
                myCampaignViewModelImpl = myCampaignViewModelImpl,
            )
        )
    }
}

/*
 * Wraps a TypeFilterFlowThree so collected campaigns pass only while isLoggedIn is false. The
 * check runs at each emission, not once at collection start, so it follows login changes.
 */
package app.campaign2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.campaign3.CampaignKind

class CampaignNotExpiredFlow(
    val flow: TypeFilterFlowThree,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : Flow<CampaignKind.Campaign> {
    override suspend fun collect(collector: FlowCollector<CampaignKind.Campaign>) {
        flow.collect(
            collector = CampaignNotExpiredCollector(
                downStream = collector,
                myCampaignViewModelImpl = myCampaignViewModelImpl,
            )
        )
    }
}

/*
 * Wraps a TypeFilterFlowFour so that collecting it yields campaigns only while canShowEStamp
 * holds. Each collect call starts a new upstream collection through a fresh
 * CampaignAvailableCollector.
 */
package app.campaign2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.campaign3.CampaignKind

class CampaignAvailableFlow(
    val flow: TypeFilterFlowFour,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : Flow<CampaignKind.Campaign> {
    override suspend fun collect(collector: FlowCollector<CampaignKind.Campaign>) =
        flow.collect(
            CampaignAvailableCollector(
                downStream = collector,
                myCampaignViewModelImpl = myCampaignViewModelImpl,
            )
        )
}

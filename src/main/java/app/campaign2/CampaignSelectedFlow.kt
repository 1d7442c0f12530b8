/*
 * Maps each CampaignSortingOption emission to a Boolean taken from the view model's tab state, not
 * from the option, so a sorting change only triggers a fresh selection check.
 */
package app.campaign2

import Gf.e0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.campaign3.CampaignSortingOption

class CampaignSelectedFlow(
    val flow: e0_2<CampaignSortingOption>,
    val myCampaignViewModelImpl: MyCampaignViewModelImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            collector = CampaignSelectedCollector(
                downStream = collector,
                myCampaignViewModelImpl = myCampaignViewModelImpl,
            )
        )
    }
}

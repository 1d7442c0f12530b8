/*
 * Passes campaign values, null included, to the wrapped collector only while the view model's
 * isBlocked state is false.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector
import app.campaign3.CampaignKind

class CampaignFilterCollector(
    private val collector: FlowCollector<CampaignKind.Campaign?>,
    private val campaignViewModel: MyCampaignViewModelImpl,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes this cast, but a non-null value of any other type throws
        // ClassCastException.
        val item = value as CampaignKind.Campaign?
        // Campaigns are held back while the flag is set.
        if (!campaignViewModel.viewModel.isBlocked.value) {
            // The flag is read on each emission, so values dropped while blocked are not sent
            // again once it clears.
            collector.emit(item)
        }
    }
}

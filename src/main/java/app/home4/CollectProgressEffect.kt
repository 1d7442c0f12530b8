/*
 * Suspends while collecting the view model's progress events, which a ProgressCollector turns into
 * the refreshing flag.
 */
package app.home4

import androidx.compose.runtime.MutableState
import viewmodel.CampaignRedeemViewModel

internal class CollectProgressEffect(
    private val viewModel: CampaignRedeemViewModel,
    private val refreshing: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        viewModel.progress.events.collect(ProgressCollector(refreshing))
    }
}

/*
 * Suspends while collecting the view model's error flow, each value written by a CampaignCollector
 * into the error state.
 */
package app.home4

import androidx.compose.runtime.MutableState
import errors.AppError
import viewmodel.CampaignRedeemViewModel

internal class LoadCampaignEffect(
    private val viewModel: CampaignRedeemViewModel,
    private val errorState: MutableState<AppError?>
) {
    suspend operator fun invoke() {
        viewModel.errors.collect(CampaignCollector(errorState))
    }
}

/*
 * Starts the screen's four flow collectors, each writing one view model stream into its own
 * Compose state, and then sends the campaign load action.
 */
package app.home4

import androidx.compose.runtime.MutableState
import errors.AppError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.CampaignReward
import viewmodel.CampaignRedeemViewModel
import viewmodel.LoadCampaignAction

internal class CampaignRedeemEffect(
    private val scope: CoroutineScope,
    private val viewModel: CampaignRedeemViewModel,
    private val rewardsState: MutableState<List<CampaignReward>>,
    private val errorState: MutableState<AppError?>,
    private val resultState: MutableState<CampaignRedeemViewModel.RedeemResult?>,
    private val refreshing: MutableState<Boolean>
) {
    operator fun invoke() {
        scope.launch { LoadRewardsEffect(viewModel, rewardsState)() }
        scope.launch { LoadCampaignEffect(viewModel, errorState)() }
        scope.launch { CollectStateEffect(viewModel, resultState)() }
        scope.launch { CollectProgressEffect(viewModel, refreshing)() }
        // Sent after the four launches, once per invoke; each further call would also start four
        // more collectors.
        viewModel.onAction(LoadCampaignAction)
    }
}

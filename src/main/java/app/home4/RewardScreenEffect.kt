/*
 * Starts two collectors in scope, one copying toggleState into flagState and one copying
 * bridgeFlow into uiState, then dispatches FetchReward for rewardId. Both collectors run as long
 * as scope, not as long as the caller.
 */
package app.home4

import androidx.compose.runtime.MutableState
import app.campaign2.FetchReward
import app.campaign2.RewardsBaseViewModel
import app.state.BlockLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun RewardScreenEffect(
    scope: CoroutineScope,
    viewModel: RewardsBaseViewModel,
    rewardId: String,
    flagState: MutableState<Boolean>,
    uiState: MutableState<BlockLoadState?>,
) {
    scope.launch { CollectFlagJob(viewModel, flagState) }
    scope.launch { CollectUiStateJob(viewModel, uiState) }
    viewModel.dispatch(FetchReward(rewardId))
}

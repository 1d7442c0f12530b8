/*
 * Wires the reward detail screen to its view model through four coroutines launched in the
 * receiver scope. Two of them copy the view model's flows into Compose state. One requests the
 * reward by id. One seeds the queue list from the passed arguments.
 */
package app.home2

import androidx.compose.runtime.MutableState
import app.bridge.BlockLoadState
import app.reward3.RewardDetailState
import app.reward3.RewardDetailViewModelImpl
import app.result.QueueJoinResult
import app.result.RewardInQueueEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.runRewardDetailScreenEffect(
    viewModel: RewardDetailState,
    detailState: MutableState<RewardDetailState.RewardDetailUpdate?>,
    contentState: MutableState<BlockLoadState?>,
    rewardId: String,
    items: List<RewardInQueueEntity>?,
    sortOrder: QueueJoinResult?,
    listState: MutableState<Pair<List<RewardInQueueEntity>, QueueJoinResult>?>,
) {
    // Each task runs in its own coroutine.
    launch {
        viewModel.getRewardList().collect { detailState.value = it }
    }
    launch {
        viewModel.getNavigationEvent().collect { contentState.value = it }
    }
    // The cast throws ClassCastException when any other RewardDetailState implementation is
    // passed.
    launch {
        (viewModel as RewardDetailViewModelImpl).sendInput(
            RewardDetailState.RewardDetailAction.FetchReward(rewardId)
        )
    }
    // Null or empty items clear listState. Otherwise a missing sortOrder falls back to JoinedIn,
    // so two items with a null sortOrder give Pair(items, JoinedIn).
    launch {
        listState.value =
            if (items.isNullOrEmpty()) null
            else Pair(items, sortOrder ?: QueueJoinResult.JoinedIn)
    }
}

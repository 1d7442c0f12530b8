/*
 * Starts four sibling coroutines in the caller's scope. Two copy the view model's navigation and
 * error streams into states owned by the caller. One sends a Fetch input for the reward id. One
 * publishes the options list paired with its enqueue status. The collectors keep running until
 * that scope is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import androidx.compose.runtime.MutableState
import app.reward.model.RewardInQueueEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchRewardDetailEffects(
    viewModel: RewardDetailViewModel,
    navigationState: MutableState<RewardDetailViewModel.RewardDetailNavigation?>,
    errorState: MutableState<Output.Error?>,
    rewardId: String,
    options: List<RewardInQueueEntity>?,
    enqueueStatus: RedemptionEnqueueStatus?,
    optionsState: MutableState<Pair<List<RewardInQueueEntity>, RedemptionEnqueueStatus>?>
) {
    // Each collect suspends for as long as its stream runs, so each needs its own launch to avoid
    // blocking the others.
    launch {
        viewModel.navigateTo.collect { navState -> navigationState.value = navState }
    }
    launch {
        viewModel.uiError.collect { errorState.value = it }
    }
    // The cast requires a RewardDetailViewModelImpl; any other implementation throws
    // ClassCastException here.
    launch {
        (viewModel as RewardDetailViewModelImpl).createInput(RewardDetailViewModel.RewardDetailInput.Fetch(rewardId))
    }
    // A null or empty list writes null, which clears any pair published earlier.
    launch {
        // Only publish non-empty options; a missing status falls back to JoinedIn
        optionsState.value = options
            ?.takeIf { it.isNotEmpty() }
            ?.let { it to (enqueueStatus ?: RedemptionEnqueueStatus.JoinedIn) }
    }
}

/*
 * Starts two sibling coroutines in the caller's scope: one feeds detail errors into errorState and
 * the other feeds navigation events into navigationState. Both streams are observed at once and
 * end when the scope is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchDetailEffects(
    model: MyRewardDetailViewModel,
    errorState: MutableState<Output.Error?>,
    navigationState: MutableState<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation?>,
) {
    launch {
        observeDetailError(model, errorState)
    }

    launch {
        collectNavigation(model, navigationState)
    }
}

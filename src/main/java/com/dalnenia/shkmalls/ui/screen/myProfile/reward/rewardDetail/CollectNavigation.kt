/*
 * Copies every navigation event the view model emits into a Compose state, and suspends for as
 * long as the collection runs.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.rewardDetail

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail.MyRewardDetailViewModel

internal suspend fun collectNavigation(
    model: MyRewardDetailViewModel,
    state: MutableState<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation?>,
) {
    model.navigate.collect { state.value = it }
}

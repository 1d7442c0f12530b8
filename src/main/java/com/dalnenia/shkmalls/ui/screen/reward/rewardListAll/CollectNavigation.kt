/*
 * Forwards each navigation event from the view model into the given state, suspending while
 * collection runs.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel

suspend fun collectNavigation(model: RewardListViewModel, state: MutableState<RewardListViewModel.RewardListNavigation>) {
    model.navigate.collect(NavigationCollector(state))
}

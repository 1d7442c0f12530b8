/*
 * Routes every navigation value the reward list view model emits through a NavigationCollector
 * bound to the given state, suspending the caller while collection runs.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel

internal suspend fun collectNavigation(
    model: MyRewardListViewModel,
    state: MutableState<MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation>,
) {
    model.navigateTo.collect(NavigationCollector(state))
}

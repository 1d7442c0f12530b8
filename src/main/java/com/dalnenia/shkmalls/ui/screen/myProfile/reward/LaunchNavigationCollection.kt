/*
 * Starts collectNavigation in a new coroutine of the given scope, so the caller returns at once
 * and collection lasts at most as long as that scope.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchNavigationCollection(
    scope: CoroutineScope,
    model: MyRewardListViewModel,
    state: MutableState<MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation>,
) {
    scope.launch { collectNavigation(model, state) }
}

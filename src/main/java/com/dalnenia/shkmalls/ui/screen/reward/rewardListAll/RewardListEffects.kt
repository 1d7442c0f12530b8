/*
 * Starts the reward list's side effects in the receiver scope. Navigation and UI-error collection
 * each run in their own coroutine, and then the fetch input built from the screen type and
 * category goes to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchRewardListEffects(
    model: RewardListViewModel,
    type: RewardListScreenType,
    category: RewardListCategoryState,
    navigationState: MutableState<RewardListViewModel.RewardListNavigation>,
    errorState: MutableState<Output.Error>,
) {
    // Collection suspends indefinitely, so it must be launched rather than called, or the fetch
    // below would never run.
    launch {
        collectNavigation(model, navigationState)
    }
    launch {
        collectUiError(model, errorState)
    }
    (model as RewardListViewModelImpl).createInput(fetchInputType(type, category))
}

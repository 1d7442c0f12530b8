/*
 * Forwards each UI error the view model emits into the given state, suspending while collection
 * runs.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel

suspend fun collectUiError(model: RewardListViewModel, state: MutableState<Output.Error>) {
    model.uiError.collect(ErrorCollector(state))
}

/*
 * A flow collector that writes each navigation event into a Compose state, so readers of that
 * state see only the most recent event.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import kotlinx.coroutines.flow.FlowCollector

class NavigationCollector(private val state: MutableState<RewardListViewModel.RewardListNavigation>): FlowCollector<RewardListViewModel.RewardListNavigation> {
    override suspend fun emit(value: RewardListViewModel.RewardListNavigation) {
        state.value = value
    }
}

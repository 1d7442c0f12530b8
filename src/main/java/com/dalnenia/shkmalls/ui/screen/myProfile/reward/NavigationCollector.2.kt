/*
 * Receives navigation events from the reward list view model and decides how each one is handled.
 * ExploreReward navigates directly through the shared FragmentNavigator, and every other event is
 * passed to setNavigation with the held state.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.flow.FlowCollector
import model.parking.MainDestination

class NavigationCollector(
    private val state: MutableState<MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation>,
) : FlowCollector<MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation> {
    override suspend fun emit(value: MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation) {
        // ExploreReward goes to the Reward destination without writing the state, so this
        // collector never stores that event in the screen's state.
        when (value) {
            is MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation.ExploreReward -> {
                FragmentNavigator.instance.navigateToMain(
                    FragmentTag.Host(),
                    MainDestination.Reward,
                )
            }

            else -> setNavigation(state, value)
        }
    }
}

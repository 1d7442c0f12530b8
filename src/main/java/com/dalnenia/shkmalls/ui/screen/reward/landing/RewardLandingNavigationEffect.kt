/*
 * Bridges the view model's navigate stream to the screen through one coroutine launched in the
 * given scope, which collects every emission. A MyProfile request switches to the Me tab directly.
 * Any other request is stored in the shared navigation state, where handleRewardNavigation
 * consumes and clears it.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.parking.MainDestination

internal fun collectRewardLandingNavigation(
    scope: CoroutineScope,
    viewModel: RewardLandingViewModel,
    navigation: MutableState<RewardLandingViewModel.RewardLandingNavigation?>,
) {
    scope.launch {
        // Collection lasts as long as the scope does. A value is stored by plain assignment, so it
        // overwrites any earlier request that has not been handled yet.
        viewModel.navigate.collect { nav ->
            when (nav) {
                // Reward Main Tab -> Me (Profile) Main Tab
                is RewardLandingViewModel.RewardLandingNavigation.MyProfile -> {
                    FragmentNavigator.navigateToMain(
                        FragmentTag.Main(MainDestination.Reward),
                        MainDestination.Me,
                    )
                }

                else -> navigation.value = nav
            }
        }
    }
}

package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets only SeeAllRewardTheme inputs reach the downstream collector and discards every other
 * RewardLandingInput, acting as the filter for SeeAllRewardThemeFlow.
 */
internal class SeeAllRewardThemeCollector(
    private val downstream: FlowCollector<RewardLandingViewModel.RewardLandingInput.SeeAllRewardTheme>
) : FlowCollector<RewardLandingViewModel.RewardLandingInput> {
    override suspend fun emit(value: RewardLandingViewModel.RewardLandingInput) {
        if (value is RewardLandingViewModel.RewardLandingInput.SeeAllRewardTheme) {
            downstream.emit(value)
        }
    }
}

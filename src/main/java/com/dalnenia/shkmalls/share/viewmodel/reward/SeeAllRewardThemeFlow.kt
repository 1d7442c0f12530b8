/*
 * Reduces a RewardLandingInput flow to SeeAllRewardTheme inputs only. Each collect runs a new
 * upstream collect through a filtering SeeAllRewardThemeCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SeeAllRewardThemeFlow(private val upstream: Flow<RewardLandingViewModel.RewardLandingInput>) :
    Flow<RewardLandingViewModel.RewardLandingInput.SeeAllRewardTheme> {
    override suspend fun collect(collector: FlowCollector<RewardLandingViewModel.RewardLandingInput.SeeAllRewardTheme>) {
        upstream.collect(SeeAllRewardThemeCollector(collector))
    }
}

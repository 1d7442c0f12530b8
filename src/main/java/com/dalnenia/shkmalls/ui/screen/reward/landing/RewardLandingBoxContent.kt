/*
 * Forwards the reward landing screen's data, view model and state holders unchanged into
 * RewardLandingScreenLambda and draws the result. Both scroll states and the two state holders are
 * passed by reference, so the drawn body and the caller read and write the same objects.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.config.RewardBanner
import app.reward.model.DetailAction
import app.reward.model.RewardTheme
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel

/**
 * Wraps RewardLandingScreenLambda with overscroll disabled. Providing null reaches every scrollable
 * composed inside the body, including nested horizontal rows, not just the outer container.
 */
@Composable
fun BoxScope.RewardLandingBoxContent(
    containerScrollState: ScrollState,
    posterList: List<Reward>,
    landingViewModel: RewardLandingViewModel,
    rewardListByCategories: List<RewardCategory.Category>,
    recommendRewardList: List<DetailAction>,
    featureRewardList: List<RewardTheme>,
    displayRewardList: List<Reward>,
    eventList: State<List<RewardBanner>?>,
    rewardFilterState: MutableState<String>,
    mainLazyListState: ScrollState,
) {
    // Remove overscroll effect (including vertical scroll and horizontal scroll)
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // RewardLandingScreenLambda builds a composable lambda and the trailing () runs it at
        // once, inside the provider's content, so the null overscroll setting applies to
        // everything it draws. The arguments are positional, so their order must match the
        // callee's parameter list.
        RewardLandingScreenLambda(
            containerScrollState,
            posterList,
            landingViewModel,
            rewardListByCategories,
            recommendRewardList,
            featureRewardList,
            displayRewardList,
            eventList,
            rewardFilterState,
            mainLazyListState,
        )()
    }
}

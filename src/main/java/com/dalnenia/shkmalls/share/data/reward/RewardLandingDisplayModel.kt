/*
 * Bundles the lists shown on a reward landing screen; every list except exploreRewardTypeList is
 * nullable, so consumers must handle absent sections.
 */
package com.dalnenia.shkmalls.share.data.reward

import app.reward.model.DetailAction
import app.reward.model.RewardTheme
import com.dalnenia.shkmalls.share.data.home.Reward

data class RewardLandingDisplayModel(
    val recommendedRewardList: List<Reward>?,
    val rewardCategoryList: List<RewardCategory.Category>?,
    val exploreRewardTypeList: List<DetailAction>,
    val rewardThemeList: List<RewardTheme>?,
    val eventList: List<Reward>?
)

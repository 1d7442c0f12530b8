/*
 * Assembles a RewardLandingDisplayModel from five already prepared lists, passing each through
 * unchanged. Banners arrive already mapped, while myRewards stays as raw Reward items.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import app.config.RewardBanner
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardLandingDisplayModel

internal class RewardLandingDisplayModelCombiner {
    /**
     * Arguments are handed over by position, so their order here must match the
     * RewardLandingDisplayModel constructor.
     */
    suspend operator fun invoke(
        rewardBanners: List<RewardBanner>,
        spotlight: List<RewardSpotlightModel>,
        rewardThemes: List<RewardTheme>,
        pointShopCategories: List<PointShopCategory>,
        myRewards: List<Reward>,
    ): RewardLandingDisplayModel = RewardLandingDisplayModel(
        rewardBanners,
        spotlight,
        rewardThemes,
        pointShopCategories,
        myRewards,
    )
}

/*
 * Converts Reward items into RewardBanner entries, copying name, image URL and id and leaving the
 * third argument null.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import app.config.RewardBanner
import com.dalnenia.shkmalls.share.data.home.Reward

internal class RewardBannerListMapper {
    /**
     * Keeps the input order, and an empty list yields an empty list.
     */
    fun map(items: List<Reward>): List<RewardBanner> = items.map { banner ->
        RewardBanner(
            banner.rewardName,
            banner.rewardImageURL,
            null,
            banner.rewardId
        )
    }
}

/*
 * Builds a fixed sample BookmarkReward and renders it with BookmarkRewardCard for preview use. The
 * caller supplies only the redemption options.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.bookmark

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.reward.model.RedemptionOption
import app.reward.model.RewardUsageType
import bookmark.BookmarkReward
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward
import kotlinx.datetime.LocalDate

@Composable
internal fun BookmarkRewardCardPreviewLambda(options: ArrayList<RedemptionOption>) {
    // The trailing true marks the sample as bookmarked, which selects the highlighted icon.
    // Because location is null and availableMallQuantity is 4, the location line takes the
    // people_in_town branch.
    val bookmarkReward = BookmarkReward(
        Reward(
            rewardId = "1001",
            iconURL = "https://picsum.photos/200/300",
            providerId = 1,
            providerName = "brandMallName_001",
            rewardImageURL = "https://picsum.photos/200/300",
            rewardName = "rewardName_001",
            location = null,
            pointsRequired = 100000,
            originalPrice = 200000,
            usageType = RewardUsageType.REWARD,
            providerType = ProviderType.Brand,
            redemptionOptionList = options,
            availableMallQuantity = 4,
            redemptionStartDate = LocalDate(2023, 11, 12),
        ),
        true
    )
    // The callbacks do nothing, so taps in the preview have no effect.
    BookmarkRewardCard(
        modifier = Modifier.fillMaxWidth(),
        bookmarkReward,
        onClickBrand = { _, _ -> },
        onClickReward = {},
        onClickBookmarkButton = { _, _ -> }
    )
}

/*
 * Stacks a reward history card and a promo code history card in one full-width Column, so both
 * variants can be previewed together. Dimens.contentPadding sets both the outer padding and the
 * gap between the cards. Each card gets a bare Modifier, so its placement comes only from the
 * enclosing Column's padding, spacing and Start alignment.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.myreward.RewardStatus
import kotlinx.datetime.LocalDate
import app.theme.Dimens

// Preview content for the reward history cards.
object ComposableSingletonsMyRewardHistoryCardKt {
    val historyCardsPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // This reward item has a null code, CheckedIn status and isPointRecord false, which
            // sets it against the promo item below. Its ticketSaleId, shopSection and amount are
            // empty strings, and dayOfMonth 0x14 is 20. Tapping it does nothing.
            MyRewardHistoryRewardCard(
                modifier = Modifier,
                item = MyRewardHistory.RewardItem(
                    ticketSaleId = "",
                    id = "S001",
                    code = null,
                    imageUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb\u003d20180321172955",
                    title = "rewards XDDDD",
                    issuingDate = LocalDate(
                        year = 2023,
                        monthNumber = 11,
                        dayOfMonth = 0x14
                    ),
                    rewardsStatus = RewardStatus.CheckedIn,
                    venue = "apm",
                    shopSection = "",
                    isPointRecord = false,
                    amount = "",
                    isPartner = true
                ),
                onTapRewardItem = {}
            )
            // This promo item sets a code and a referenceOrderNo, with Used status and
            // isPointRecord true, so it differs from the reward item above on each of those
            // fields. It shares the same id, title, image and issuingDate, and purchaseMethod is
            // left empty.
            MyRewardHistoryPromoCodeCard(
                modifier = Modifier,
                item = MyRewardHistory.PromoItem(
                    ticketSaleId = "",
                    id = "S001",
                    code = "abc unique code",
                    imageUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb\u003d20180321172955",
                    title = "rewards XDDDD",
                    issuingDate = LocalDate(
                        year = 2023,
                        monthNumber = 11,
                        dayOfMonth = 0x14
                    ),
                    rewardsStatus = RewardStatus.Used,
                    venue = "apm",
                    shopSection = "",
                    referenceOrderNo = "111",
                    isPointRecord = true,
                    isPartner = true,
                    purchaseMethod = ""
                ),
                onTapRewardItem = {}
            )
        }
    }

    /**
     * Draws nothing. Because its receiver is ColumnScope, it can be passed wherever a Column
     * content lambda is required.
     */
    val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
}

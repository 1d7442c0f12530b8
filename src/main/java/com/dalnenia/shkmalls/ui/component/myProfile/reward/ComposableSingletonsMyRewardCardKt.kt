/*
 * Holds two fixed preview lambdas: one draws MyRewardCard with an Event reward, the other draws
 * RewardInfoCard with an OfflinePayment redeem requirement. Both are plain vals on an object, so
 * each lambda is created once, on first access, and reused after that.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import app.theme.Dimens

// Preview content for the reward cards.
object ComposableSingletonsMyRewardCardKt {
    /**
     * The hex literals are ordinary Ints: dayOfMonth 0x14 is 20, and hours 0xd and 0xe are 13 and
     * 14. So endTimeDate falls exactly one hour after startTimeDate, and each carries 30 (0x1e)
     * nanoseconds. Empty shopLocation, shopSection and instances show the card with blank optional
     * data. The tap callback does nothing.
     */
    val eventRewardCardPreview: @Composable () -> Unit = {
        MyRewardCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            item = MyReward.Event(
                id = "S001",
                imageUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb\u003d20180321172955",
                title = "rewards XDDDD",
                endDate = LocalDate(
                    year = 2023,
                    monthNumber = 11,
                    dayOfMonth = 0x14
                ),
                venue = "apm",
                isPartner = true,
                shopLocation = "",
                shopSection = "",
                startTimeDate = LocalDateTime(
                    year = 2023,
                    monthNumber = 2,
                    dayOfMonth = 0xe,
                    hour = 0xd,
                    minute = 0,
                    second = 2,
                    nanosecond = 0x0000001e
                ),
                endTimeDate = LocalDateTime(
                    year = 2023,
                    monthNumber = 2,
                    dayOfMonth = 0xe,
                    hour = 0xe,
                    minute = 0,
                    second = 2,
                    nanosecond = 0x0000001e
                ),
                instances = emptyList()
            ),
            onTapEventTicket = {},
            locale = Locale.ENGLISH
        )
    }

    /**
     * Padding here is horizontal only, unlike the event card above. The arguments are positional,
     * so their order must follow RewardCardInfo's constructor. HKD is the ISO 4217 currency code,
     * and the LocalDate matches the event card's endDate, since 0x14 is 20.
     */
    val rewardInfoCardPreview: @Composable () -> Unit = {
        RewardInfoCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding),
            item = RewardCardInfo(
                "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb\u003d20180321172955",
                "Hello World",
                "AMP",
                LocalDate(2023, 11, 20),
                RedeemRequirement.OfflinePayment("123", "456", "HKD")
            )
        )
    }
}

/*
 * Holds three preview lambdas for the history detail pieces. They show promoCodeView with a fixed
 * code and a no-op download handler, rewardView with only a point title, and eventView with a
 * one-hour time range. Each lambda is created once, the first time the object is accessed.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlinx.datetime.LocalDateTime

// Preview content for the reward history detail views.
object ComposableSingletonsMyRewardHistoryDetailKt {
    val promoCodeViewPreview: @Composable () -> Unit = {
        promoCodeView(
            promoCode = "DEMOPOINT",
            onTapDownloadQRCodeButton = {}
        )
    }

    val rewardViewPreview: @Composable () -> Unit = {
        rewardView(
            pointTitle = "DEMOPOINT"
        )
    }

    val eventViewPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.width(360.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier.align comes from ColumnScope, so this call must stay inside the Column. It
            // centers eventView within the 360 dp width, overriding the Column's Start alignment
            // for this child. Start and end fall on the same day and differ by exactly one hour,
            // and Locale.ENGLISH is passed in with them.
            eventView(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                startTimeDate = LocalDateTime(
                    year = 2024,
                    monthNumber = 4,
                    dayOfMonth = 17,
                    hour = 14,
                    minute = 0,
                    second = 0,
                    nanosecond = 10
                ),
                endTimeDate = LocalDateTime(
                    year = 2024,
                    monthNumber = 4,
                    dayOfMonth = 17,
                    hour = 15,
                    minute = 0,
                    second = 0,
                    nanosecond = 10
                ),
                locale = Locale.ENGLISH
            )
        }
    }
}

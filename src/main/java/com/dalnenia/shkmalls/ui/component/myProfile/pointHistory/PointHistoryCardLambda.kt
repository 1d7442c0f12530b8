/*
 * Holds a composable lambda that takes no input and draws one full-width, padded PointHistoryCard
 * from fixed sample data, so every call shows the same card.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.pointHistory

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory
import kotlinx.datetime.LocalDateTime

val pointHistoryCardLambda = @Composable {
    // The seventh argument is nanoseconds.
    val date = LocalDateTime(2023, 9, 29, 9, 30, 20, 20)
    PointHistoryCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.padding),
        item = PointHistory(
            title = "Upload receipt Upload receipt Upload receipt Upload receipt " +
                    "Upload receipt Upload receipt Upload receipt ",
            imgUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
            pointSum = "apm",
            pointRemain = null,
            date = date,
            point = -90
        )
    )
}

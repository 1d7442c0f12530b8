/*
 * Provides a composable lambda that shows a full-width TelneRaCardList of two hard-coded TelneRa
 * conversions. The two entries differ only in partner id (1 and 2), expected exchange rate ("1"
 * and "2") and minimum point ("250" and "251"). The header height is passed as 0.dp.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.data.home.Partner
import app.loyalty.TelneRa

/**
 * The list is rebuilt on each recomposition, while remember keeps the LandingLambdaDispatcher(1)
 * open action as the same instance.
 */
internal val TelneRaCardLambda2: @Composable () -> Unit = {
    val data = arrayListOf(
        TelneRa(
            partner = Partner(
                id = 1,
                image = "https://0.soompi.io/wp-content/uploads/2023/01/08081132/SEVENTEEN-BSS.jpeg",
                name = "BSS"
            ),
            rewardName = "RewardCash",
            expectedExchangeRate = "1",
            expectedUnit = "Point",
            minimumActualPoint = "250",
            url = "https://www.google.com",
        ), TelneRa(
            partner = Partner(
                id = 2,
                image = "https://0.soompi.io/wp-content/uploads/2023/01/08081132/SEVENTEEN-BSS.jpeg",
                name = "BSS"
            ),
            rewardName = "RewardCash",
            expectedExchangeRate = "2",
            expectedUnit = "Point",
            minimumActualPoint = "251",
            url = "https://www.google.com",
        )
    )
    TelneRaCardList(
        modifier = Modifier.fillMaxWidth(),
        headerHeight = 0.dp,
        conversions = data,
        openAction = remember { LandingLambdaDispatcher(1) }
    )
}

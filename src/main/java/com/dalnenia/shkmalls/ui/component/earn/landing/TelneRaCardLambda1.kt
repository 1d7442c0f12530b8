/*
 * Provides a composable lambda that shows one TelneRaPartnerCard. Its single TelneRa entry has
 * partner id 1, an exchange rate of "1" and a minimum of "250", all held as strings.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.home.Partner
import app.loyalty.TelneRa

/**
 * getImage uses dispatcher code 2 and redirect uses code 3; remember keeps both across
 * recompositions.
 */
internal val TelneRaCardLambda1: @Composable () -> Unit = {
    val data = TelneRa(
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
    )
    TelneRaPartnerCard(
        modifier = Modifier,
        data = data,
        getImage = remember { LandingLambdaDispatcher(2) },
        redirect = remember { LandingLambdaDispatcher(3) }
    )
}

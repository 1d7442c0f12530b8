/*
 * Holds a private composable lambda that renders ParkingOfferCollapseExpandView with a fixed
 * title, image, offer lists and descriptions. Being private, it can only be referenced within this
 * file.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.parking.ParkingOffer
import app.theme.Dimens

/**
 * The weekday and weekend lists each hold three ParkingOffer entries in rising order of both
 * arguments, from 200.0/3 to 600.0/5 on weekdays. The view fills the width, with
 * Dimens.spacingMedium horizontal padding and vertical padding set explicitly to 0.dp.
 */
private val parkingOfferCollapseExpandViewLambda: @Composable () -> Unit = {
    ParkingOfferCollapseExpandView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacingMedium, vertical = 0.dp),
        title = "Mikiki",
        imageUrl = "https://static.wikia.nocookie.net/girlgroup/images/3/36/BSS_Second_Wind_Official_Photo_1-1.jpg/revision/latest?cb=20230207092108",
        weekdayOffers = listOf(
            ParkingOffer(200.0, 3),
            ParkingOffer(400.0, 4),
            ParkingOffer(600.0, 5)
        ),
        weekendOffers = listOf(
            ParkingOffer(250.0, 3),
            ParkingOffer(600.0, 5),
            ParkingOffer(800.0, 6)
        ),
        weekdayDescription = "weekdayParkingOfferDesc weekdayParkingOfferDesc weekdayParkingOfferDesc weekdayParkingOfferDesc weekdayParkingOfferDesc",
        weekendDescription = "weekendParkingOfferDesc weekendParkingOfferDesc weekendParkingOfferDesc weekendParkingOfferDesc weekendParkingOfferDesc weekendParkingOfferDesc"
    )
}

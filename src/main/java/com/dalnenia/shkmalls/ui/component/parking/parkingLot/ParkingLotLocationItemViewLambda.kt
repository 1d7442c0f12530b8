/*
 * Holds a composable that renders one LocationItem from fixed sample values: a long repeated name,
 * coordinates, small lot counts, simple offer HTML and super charging enabled. Horizontal padding
 * uses the theme's item spacing.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

/**
 * Every click handler is an empty lambda, so taps on the item or its stars do nothing.
 */
internal val parkingLotLocationItemViewLambda: @Composable () -> Unit = {
    LocationItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.itemSpacing),
        carParkId = 1,
        parkingName = "MOKO MOKO MOKO MOKO MOKO MOKO",
        latitude = 103.23,
        longitude = 22.22,
        availableParkingLots = 3,
        availableEVParkingLots = 2,
        availableTeslaParkingLots = 100,
        location = "Mong Kok",
        offerHtml = "<p>hello</p>",
        itemClick = { _, _ -> },
        starClick = {},
        starViewClick = {},
        enableSuperCharging = true,
    )
}

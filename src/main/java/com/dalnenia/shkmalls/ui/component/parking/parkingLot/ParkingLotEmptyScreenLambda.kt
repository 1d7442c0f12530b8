/*
 * Holds a composable that shows the parking lot empty screen stretched to the full width its
 * parent gives it.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val parkingLotEmptyScreenLambda: @Composable () -> Unit = {
    ParkingLotEmptyScreen(
        modifier = Modifier.fillMaxWidth()
    )
}

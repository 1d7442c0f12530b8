/*
 * Holds a composable that draws one full-width availability row from fixed counts: 12 available,
 * 11 EV, and a null Tesla count.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val markerInfoSpacerLambda: @Composable () -> Unit = {
    ParkingLotMarkers.availableRow(
        Modifier.fillMaxWidth(),
        availableSpotCount = 12,
        teslaSpotCount = null,
        evSpotCount = 11
    )
}

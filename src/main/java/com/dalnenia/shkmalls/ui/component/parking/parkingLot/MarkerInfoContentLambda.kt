/*
 * Holds a composable that stacks three parking marker views in a full-width column, left-aligned
 * and spaced by the theme's item spacing, each fed hard-coded counts rather than live data.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.R
import app.theme.Dimens

internal val markerInfoContentLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start

    ) {
        // The bare Modifier passes no size or padding, so this view keeps its own default layout
        // inside the column.
        ParkingLotMarkers.availableView(
            Modifier,
            R.drawable.ic_icon_parking_map_local,
            availableSpots = 34,
        )
        // Tesla count is passed as null, so this marker shows the case where only general and EV
        // counts are known.
        ParkingLotMarkers.markerInfo(
            modifier = Modifier.padding(Dimens.contentPadding),
            parkingName = "Mikiki",
            availableSpotCount = 33,
            evSpotCount = 4,
            teslaSpotCount = null,
        )
        // Passing isSelected as true renders the marker in its selected state.
        ParkingLotMarkers.availableMarker(availableSpotCount = 23, isSelected = true)
    }
}

/*
 * Holds a fixed composable that draws the parking map legend at full width, using the local
 * parking map icon and a legend title read from string resources each time it composes.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

internal val mapLegendComponentLambda: @Composable () -> Unit = {
    MapLegendComponent(
        iconRes = R.drawable.ic_icon_parking_map_local,
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(id = R.string.parking_lot_map_legend)
    )
}

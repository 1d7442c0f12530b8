/*
 * Renders one car park's summary: its name on top and, below it, a location pin icon followed by
 * the location text. ParkingDetailBox wraps ParkingContentBase in a Box with a 10 dp horizontal
 * inset. Callers pass layout modifiers to the box, while the inner column always fills the width
 * and applies content padding. Only the name and location of the CarParkEntity are read.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.parking.CarParkEntity
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ParkingContentBase(parking: CarParkEntity) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name is passed maxLines = 1, while the location text below gets no line limit.
        Body1Text(
            text = parking.name,
            maxLines = 1,
        )

        Row(
            modifier = Modifier.padding(top = Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon is fixed at 16 dp, and the row's vertical centring lines it up with the
            // location text.
            Image(
                painter = painterResource(id = R.drawable.icon_location),
                contentDescription = "location_icon",
                modifier = Modifier.size(16.dp),
            )

            // The start padding of Dimens.AppSpacing is the only gap between the icon and the
            // text.
            Body2Text(
                modifier = Modifier.padding(start = Dimens.AppSpacing),
                text = parking.location,
                color = AppColors.Background,
            )
        }
    }
}

@Composable
fun ParkingDetailBox(modifier: Modifier, parking: CarParkEntity) {
    // Vertical padding is zero, so space above and below comes only from the inner column's
    // content padding.
    Box(
        modifier = modifier
            .padding(horizontal = 10.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        ParkingContentBase(parking)
    }
}

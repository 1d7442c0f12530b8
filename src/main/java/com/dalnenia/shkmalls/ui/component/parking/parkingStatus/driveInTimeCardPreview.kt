/*
 * Shows ParkingDriveInTimeCard inside a full-width Box anchored at the top start, with the card
 * inset by the app's standard content padding.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dalnenia.shkmalls.R

import app.theme.Dimens

@Composable
@Preview
fun driveInTimeCardPreview() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The icon, label and time are passed positionally as fixed values. The time is plain
        // text, not a formatted date.
        ParkingDriveInTimeCard(modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),R.drawable.ic_station, "Drive-in time", "23:59 pm")
    }
}

/*
 * Lays out one plate's drive-in time and parked duration as two equal-width icon cards in a row,
 * then adds edgePadding space below. Both cards take their text from the CarPlateParkingStatus
 * passed in: the time is formatted with the given locale, and the duration with one of two string
 * formats, chosen by whether an hour value is present.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toTime
import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingIconCardView
import app.theme.Dimens
import java.util.Locale

internal class CarPlateDetailsItem(
    private val status: CarPlateParkingStatus,
    private val locale: Locale?,
    private val textColor: Color,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.edgePadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.edgePadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null locale falls back to Locale.ENGLISH when formatting the drive-in time.
            val time = status.driveInTime.time
            // Both cards use weight(1f), so they split the row width left after the edgePadding
            // gap evenly.
            ParkingIconCardView(
                iconId = R.drawable.ic_time_drive_in,
                title = stringResource(R.string.i_lbl_drive_in_time),
                content = time.toTime(locale ?: Locale.ENGLISH),
                modifier = Modifier.weight(1f),
                textColor = textColor,
            )
            val hour = status.parkingTimeHour
            val min = status.parkingTimeMin
            // Hours are only shown when the duration has an hour part
            val duration =
                if (hour != null) {
                    // The long format receives hour, then min, as its two arguments in that order.
                    stringResource(
                        R.string.v_long_duration,
                        hour,
                        min,
                    )
                } else {
                    // Only min is passed here, so a duration with a null hour shows minutes alone.
                    stringResource(R.string.v_short_duration, min)
                }
            ParkingIconCardView(
                iconId = R.drawable.ic_duration,
                title = stringResource(R.string.i_lbl_car_parked_for),
                content = duration,
                modifier = Modifier.weight(1f),
                textColor = textColor,
            )
        }
        // size sets both dimensions to edgePadding, leaving that much vertical gap below the row.
        Spacer(Modifier.size(Dimens.edgePadding))
    }
}

package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

/**
 * Row with a circular badge showing [number], followed by
 * [description] filling the remaining width.
 *
 * @param modifier Compose modifier chain for the row container.
 * @param number The number rendered inside the circle.
 * @param description The description text shown beside the circle.
 */
@Composable
fun ContactlessParkingHighLightView(modifier: Modifier, number: Int, description: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.paddingMedium)
    ) {
        // Fixed 40.dp circle. It keeps this size whatever the digit count of number, so longer
        // numbers get no extra room.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(AppColors.Primary, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align(Alignment.Center) overrides the Box's TopStart content alignment,
            // keeping the number centered in the circle.
            H3Text(
                text = "$number",
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.White
            )
        }
        // weight(1f) gives the text all the width left after the circle and spacing, so long
        // descriptions wrap instead of squeezing the circle.
        Body1Text(
            text = description,
            modifier = Modifier.weight(1f),
            color = AppColors.Warning
        )
    }
}

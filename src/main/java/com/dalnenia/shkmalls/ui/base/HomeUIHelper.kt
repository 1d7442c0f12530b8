/*
 * Draws the home header background image and turns nullable counts into display strings, capping
 * large values with a trailing plus sign and showing a dash for null.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import java.text.DecimalFormat

@Composable
fun HomeBackgroundPic(
    modifier: Modifier,
) {
    val img = painterResource(R.drawable.background_header)

    Image(
        painter = img,
        contentDescription = "home bg",
        modifier = modifier
            .fillMaxWidth(),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop
    )
}

fun formatCountCapped9Digits(count: Int?): String {
    // The limit is a Long; an Int count above it, such as 1000000000, prints as the
    // locale-formatted cap plus "+", while 999999999 itself prints unchanged.
    val maxAmount = 999999999L
    return if (count != null) {
        if (count > maxAmount) {
            DecimalFormat().format(maxAmount) + "+"
        } else {
            DecimalFormat().format(count)
        }
    } else {
        "-"
    }
}

fun formatCountCapped7Digits(count: Int?): String {
    // The same rule with a seven-digit cap: 10000000 becomes the formatted 9999999 followed by
    // "+".
    val maxAmount = 9999999
    return if (count != null) {
        if (count > maxAmount) {
            DecimalFormat().format(maxAmount) + "+"
        } else {
            DecimalFormat().format(count)
        }
    } else {
        "-"
    }
}

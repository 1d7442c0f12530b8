/*
 * Draws a capsule-shaped clickable row with a label and a trailing down-arrow image, and calls
 * onClick when any part of it is tapped. The caller owns the selected and text values. When
 * selected is true, a logo and the fixed component_allMall string are shown and text is ignored.
 * When selected is false, no logo is drawn and text is shown instead.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingLot

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ParkingMallSelectorView(modifier: Modifier, text: String?, selected: Boolean, onClick: () -> Unit) {
    // Both background and border use RoundedCornerShape(50), which rounds each corner by half the
    // height and so gives a pill outline. clickable comes before padding, so the padded area also
    // receives taps.
    Row(
        modifier = modifier
            .background(AppColors.Highlight, RoundedCornerShape(50))
            .border(BorderStroke(1.dp, AppColors.Primary), RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.ContentPadding, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_allmall_logo),
                contentDescription = "")
        }
        // A null text with selected false yields an empty label rather than the word null.
        val title = if (selected) { stringResource(id = R.string.component_allMall) } else {
            text ?: ""
        }
        // Weight 1f gives the label all leftover width, which pins the arrow to the end edge;
        // maxLines = 1 keeps long mall names to one line.
        Body2Text(modifier = Modifier.weight(weight = 1f), text = title, maxLines = 1)
        Image(
            painter = painterResource(R.drawable.ic_arrow_down_orange),
            contentDescription = "")
    }
}

/*
 * Shows a notice card with a warning icon, a message taken from a string resource and a close
 * icon. The card holds no state of its own. Tapping the close icon only calls onCloseClick, so
 * whether the box stays on screen is up to the caller.
 */
package com.dalnenia.shkmalls.ui.component.parking.parkingStatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun ParkingStatusGracePeriodToastBox(
    modifier: Modifier,
    onCloseClick: () -> Unit,
) {
    // A null border and zero elevation leave only the shape and background colour to set the card
    // apart from what lies behind it.
    Card(
        modifier = modifier,
        shape = AppShapes.small,
        backgroundColor = AppColors.Banner,
        border = null,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.spacingMedium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.exclamation_mark),
                contentDescription = "",
            )
            // A Spacer with padding and no size takes twice the padding on each axis, here
            // spacingSmall on both sides of an empty box.
            Spacer(modifier = Modifier.padding(Dimens.spacingSmall))
            // Weight 1f gives the text all width left over after the icons and spacers. Long
            // messages wrap here instead of pushing the close icon off the row.
            Body1Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.MSG_006),
            )
            Spacer(modifier = Modifier.padding(Dimens.spacingMedium))
            // Only this icon is clickable. Taps elsewhere on the card do nothing.
            Image(
                painter = painterResource(R.drawable.cross_grey),
                contentDescription = "",
                modifier = Modifier.clickable(
                    onClick = {
                        onCloseClick()
                    }
                )
            )
        }
    }
}

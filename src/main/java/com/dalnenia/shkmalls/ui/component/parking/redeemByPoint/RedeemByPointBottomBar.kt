/*
 * Shows the user's point balance above a submit button at the bottom of the redeem-by-point
 * screen. The caller supplies the point count, decides whether the button is enabled and handles
 * the click. The layout is an elevated Surface holding a white padded Box with a Column: a label,
 * icon and number row, then the full-width button, separated by the medium gap.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.Dimens

/**
 * Keeps no state; every value shown and the button's enabled flag come straight from the
 * parameters.
 */
@Composable
fun RedeemByPointBottomBar(
    modifier: Modifier,
    points: Int,
    enabled: Boolean,
    onClickButton: () -> Unit,
) {
    Surface(
        elevation = AppDimens.elevation,
        modifier = modifier.shadow(AppColors.Badge, 24.dp, AppDimens.shadowAlpha, (-5).dp)
    ) {
        // The label and the number share this color, so changing it recolors both together.
        val color = AppColors.Background
        val gap = Dimens.AppSpacingMedium
        // The bottom padding uses AppSpacing rather than gap, so the space below the button
        // differs from the other three sides.
        Box(modifier = Modifier
            .background(AppColors.White)
            .padding(start = gap, top = gap, end = gap, bottom = Dimens.AppSpacing), contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.spacedBy(gap),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)
                ) {
                    Body2Text(modifier = Modifier, text = stringResource(id = R.string.carParkServiceMyPoint), color = color)
                    Image(painter = painterResource(id = R.drawable.icon_points), contentDescription = "")
                    // The number is not printed raw: points is passed through formatNumber before
                    // display.
                    H4RobotoText(
                        modifier = Modifier,
                        text = formatNumber(points),
                        color = color
                    )
                }
                // The button does not check points itself; whether it can be pressed depends only
                // on the caller's enabled value.
                PrimaryLargeButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClickButton,
                    text = stringResource(id = R.string.carParkServiceSubmitRequest),
                    enabled = enabled,
                )
            }
        }
    }
}

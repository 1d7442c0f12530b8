/*
 * Draws a banner row with the points-to-redeem label at the start and, at the end, a point icon
 * beside the formatted point count. The outer row spreads the label and the icon group apart, and
 * the inner row keeps the icon and the number a fixed spacing apart.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4RobotoText
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun RedeemByPointPointToUseView(
    modifier: Modifier,
    points: Int?
) {
    // Background comes before padding, so the banner colour and shape cover the padded area too.
    Row(
        modifier = modifier
            .background(AppColors.Banner, AppShapes.small)
            .padding(Dimens.AppPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        H4RobotoText(
            text = stringResource(R.string.parking_points_to_redeem)
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(space = Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.point), contentDescription = "")
            // A null count shows "0"; only non-null values go through formatNumber.
            Body2Text(
                text = points?.let { formatNumber(it) } ?: "0"
            )
        }
    }
}

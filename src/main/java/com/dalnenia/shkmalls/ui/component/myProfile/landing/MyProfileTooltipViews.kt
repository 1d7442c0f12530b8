/*
 * Two composables draw the stat blocks of a profile tooltip: a centred column with a caption over
 * a row that pairs an icon with a value string from the caller. The value is shown exactly as
 * passed, so any formatting has to happen before the call.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text

/**
 * The modifier has no default and is applied only to the outer column, so the caller's size and
 * padding cover the whole block and not the inner row.
 */
@Composable
fun MyProfileTooltipPointBalanceView(
    modifier: Modifier,
    pointBalance: String
) = Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
    // The caption is coloured with the theme's background colour, so it only shows up on a surface
    // of a different colour.
    CaptionText(
        text = stringResource(id = R.string.point_balance),
        color = AppColors.Background
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_point_orange),
            contentDescription = "point_icon"
        )
        H3Text(
            text = pointBalance,
        )
    }
}


/**
 * This uses the same layout as the point-balance view; only the caption string, the icon and the
 * value shown are different.
 */
@Composable
fun MyProfileTooltipWelmeVoView(
    modifier: Modifier,
    welmeVo: String
) = Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
    CaptionText(
        text = stringResource(id = R.string.point_dollar),
        color = AppColors.Background
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_scan_coin_white),
            contentDescription = "point_icon"
        )
        H3Text(
            text = welmeVo,
        )
    }
}

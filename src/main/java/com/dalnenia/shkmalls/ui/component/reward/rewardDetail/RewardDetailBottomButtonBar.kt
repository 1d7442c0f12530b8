/*
 * Draws a shadowed bottom bar that stacks an optional points-balance row above a large primary
 * button. The row appears only when pointsBalance is non-null. The button's click handler, label,
 * enabled flag and loading flag all come straight from the caller.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.ui.base.formatCountCapped9Digits
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.Dimens

/**
 * The expression body returns the Surface itself. The shadow is chained onto the caller's
 * modifier, so the caller's own size and placement settings still apply.
 */
@Composable
fun RewardDetailBottomButtonBar(
    modifier: Modifier,
    onClickAction: () -> Unit,
    pointsBalance: Int?,
    enabled: Boolean,
    buttonName: String,
    showLoading: Boolean
) = Surface(
    modifier = modifier.shadow(
        AppColors.Shadow,
        40.dp,
        AppDimens.CornerRadius,
        5.dp
    )
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When pointsBalance is null, the whole balance row is skipped and the button sits alone
        // at the top of the column. A balance of 0 is non-null, so it still shows the row.
        pointsBalance?.also {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.ContentPadding, top = Dimens.ContentPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing)
            ) {
                // The label, icon and number sit in one row, separated by ItemSpacing and centred
                // vertically.
                Body2Text(
                    text = stringResource(id = R.string.point_balance),
                    color = AppColors.Background
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_merchant_points),
                    contentDescription = "point_balance_icon"
                )
                // The number is formatted by formatCountCapped9Digits rather than
                // printed as is.
                Body2Text(
                    text = formatCountCapped9Digits(count = it),
                    color = AppColors.Background
                )
            }
        }
        // The button always renders, below the balance row when that row is present. onClickAction
        // is handed over unchanged, so whether clicks are blocked while disabled or loading is up
        // to PrimaryLargeButtonBottomBar.
        PrimaryLargeButtonBottomBar(
            modifier = Modifier,
            onClick = onClickAction,
            text = buttonName,
            enabled = enabled,
            isLoading = showLoading
        )
    }
}

/*
 * Holds the heading row for the spend-based confirm-redeem list: an uppercased confirm_redeem
 * title in the surface colour, padded horizontally, followed by a spacer. It draws the same title
 * as the point-based list.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.AppColors
import app.theme.Dimens

/**
 * The LazyItemScope receiver lets this be passed straight to a LazyListScope item call.
 */
val parkingConfirmRedeemBySpendingLambda: @Composable LazyItemScope.() -> Unit = {
    H2RobotoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Dimens.paddingHorizontal,
                vertical = 0.dp
            ),
        text = stringResource(R.string.confirm_redeem).uppercase(),
        color = AppColors.Surface
    )
    SpacerUtils.addSpacer(Dimens.spacerHeight)
}

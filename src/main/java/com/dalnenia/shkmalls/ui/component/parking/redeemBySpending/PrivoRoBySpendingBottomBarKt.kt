/*
 * Draws a bottom bar: a shadowed, elevated Surface with a white padded panel and one full-width
 * primary button labelled with the redeem-points string. The caller supplies the click action and
 * the enabled flag, and the bar passes both straight to the button without keeping any state.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemBySpending

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.Dimens

@Composable
fun PrivoRoBySpendingBottomBar(
    modifier: Modifier,
    onRedeemClick: () -> Unit,
    enabled: Boolean
) {
    // The shadow is chained onto the caller's modifier, so the caller's size and placement apply
    // first. The shadow's unnamed arguments bind by position, so their order must match the shadow
    // extension's parameters.
    Surface(
        modifier = modifier.shadow(AppColors.Badge, 24.dp, blurRadius = AppDimens.shadowBlur, (-5).dp),
        elevation = AppDimens.elevation,
        content = {
            Box(
                modifier = Modifier
                    .background(color = AppColors.White)
                    .padding(start = Dimens.padding, top = Dimens.padding, end = Dimens.padding, bottom = Dimens.AppSpacing),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box has the same padding on the start, top and end sides, but its bottom
                // uses AppSpacing. spacedBy only puts gaps between children, so a single child
                // gets no gap.
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.padding),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The button is built on a fresh Modifier, so the caller's modifier never
                    // reaches it.
                    PrimaryLargeButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onRedeemClick,
                        text = stringResource(id = R.string.parking_redeem_by_spending_redeem_points),
                        enabled = enabled
                    )
                }
            }
        }
    )
}

/*
 * Draws a close icon as a list item at the end edge of the row, with section spacing above it, and
 * sends taps to ConfirmRedeemParkingByPointClickAction with 0; the confirm button passes 1 to that
 * function.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel
import app.theme.Dimens

@Composable
fun LazyItemScope.ConfirmRedeemCloseItem(
    viewModel:ConfirmRedeemParkingByPointViewModel
) {
    // Modifier order matters: fillMaxWidth and padding make the item span the row, and
    // wrapContentSize(CenterEnd) then shrinks the image to its own size at the end edge. Because
    // clickable comes last, only the icon's bounds react to taps, not the padding or the empty
    // width.
    Image(
        painter = painterResource(id = R.drawable.base_ic_close_in_circle),
        contentDescription = "close_button",
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = Dimens.contentPadding,
                end = Dimens.contentPadding,
                top = Dimens.sectionSpacing,
                bottom = Dimens.contentPadding
            ).wrapContentSize(Alignment.CenterEnd)
            .clickable(onClick = remember(viewModel) {ConfirmRedeemParkingByPointClickAction(viewModel, 0)})
    )
}

/*
 * Shows a close icon as a lazy-list item. Tapping it sends a Back navigation event to the view
 * model, and the screen's navigate collector turns that event into popBackStack.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import app.theme.Dimens
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingInput

/**
 * Holds only the view model, and uses it just to send the Back navigation event.
 */
internal class CloseButtonItem(private val viewModel: ConfirmRedeemParkingBySpendingViewModel) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // fillMaxWidth and padding make a full-width row first. wrapContentSize(CenterEnd) then
        // shrinks the image to its own size at the end edge. Because clickable comes after that,
        // only the icon's area reacts to taps, not the whole padded row.
        Image(
            painter = painterResource(R.drawable.close_button),
            contentDescription = "close_button",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.padding,
                    top = Dimens.spacing,
                    end = Dimens.padding,
                    bottom = Dimens.padding
                )
                .wrapContentSize(Alignment.CenterEnd)
                .clickable { viewModel.navigate(ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation.Back) }
        )
    }
}

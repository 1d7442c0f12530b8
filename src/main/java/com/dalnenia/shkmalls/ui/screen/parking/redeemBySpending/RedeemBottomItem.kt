/*
 * Shows the terms and picture links and the confirm button as one lazy-list item. The URLs are
 * read from State inside the click lambdas, so each tap uses the latest URL sent by the view
 * model. Tapping a link sends an InAppBrowser event, which the screen turns into a browser page.
 * Tapping confirm sends the Confirm input, and the button's spinner reflects the screen-owned
 * loading state.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.Dimens
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingInput
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemBySpendingTNCView

/**
 * tncUrl and picsUrl are only read here. browserUrlType is written here and read by the screen.
 * isLoading is only read here, while the screen's buttonLoading collector writes it.
 */
internal class RedeemBottomItem(
    private val viewModel: ConfirmRedeemParkingBySpendingViewModel,
    private val tncUrl: State<String>,
    private val picsUrl: State<String>,
    private val browserUrlType: MutableState<String>,
    private val isLoading: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Each callback stores the tapped label in the shared browserUrlType before sending
        // the browser link. The screen later uses that label as the browser title.
        RedeemBySpendingTNCView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding),
            onClickTnc = {
                browserUrlType.value = it
                viewModel.navigate(ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation.InAppBrowser(tncUrl.value))
            },
            onClickPic = {
                browserUrlType.value = it
                viewModel.navigate(ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation.InAppBrowser(picsUrl.value))
            },
        )

        // A fixed 64 dp gap separates the links from the confirm button, whatever the screen size.
        Spacer(modifier = Modifier.height(64.dp))

        // Confirm starts the redemption. The spinner follows isLoading, which only Primary
        // loading events from the view model update.
        PrimaryLargeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.padding),
            onClick = { viewModel.createInput(ConfirmRedeemParkingBySpendingInput.Confirm) },
            isLoading = isLoading.value,
            text = stringResource(R.string.confirm_and_redeem)
        )
    }
}

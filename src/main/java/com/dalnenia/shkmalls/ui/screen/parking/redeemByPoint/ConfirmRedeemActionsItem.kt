/*
 * Renders the foot of the confirm-redeem list: a full-width terms view with two tappable links, a
 * fixed gap, then a full-width confirm button whose loading spinner follows showLoading. The tap
 * handlers come from ConfirmRedeemNavigationHandler and ConfirmRedeemParkingByPointClickAction.
 * Each is wrapped in remember, so recompositions reuse the same handler object while its keys stay
 * the same.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointTNCView
import app.theme.Dimens

@Composable
fun LazyItemScope.ConfirmRedeemActionsItem(
    viewModel: ConfirmRedeemParkingByPointViewModel,
    tncUrl: State<String?>,
    picsUrl: State<String?>,
    tabIndex: MutableState<String>,
    showLoading: MutableState<Boolean>
) {
    RedeemByPointTNCView(Modifier.fillMaxWidth()
        .padding(
            horizontal = Dimens.contentPadding,
            vertical = 0.dp
        ), onClickTnc = remember(viewModel, tncUrl) {
        // The terms link passes its URL state with index 0, and the pictures link passes its URL
        // state with index 1; both share the sheet's tabIndex state.
        ConfirmRedeemNavigationHandler(viewModel, tabIndex, tncUrl, 0)
    },onClickPic = remember(viewModel, picsUrl) {
        ConfirmRedeemNavigationHandler(viewModel, tabIndex, picsUrl, 1)
    })
    // Fixed 64dp gap between the terms links and the confirm button.
    Spacer(Modifier.height(64.dp))
    // The confirm handler gets 1, while the close icon in ConfirmRedeemCloseItem passes 0 to the
    // same function. Reading showLoading.value here makes this item recompose whenever the sheet
    // toggles loading.
    PrimaryLargeButton(Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        onClick = remember(viewModel) { ConfirmRedeemParkingByPointClickAction(viewModel, 1) },
        text = stringResource(R.string.base_confirm),
        isLoading = showLoading.value,)
}

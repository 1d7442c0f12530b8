/*
 * Callbacks that take a string, store it in shared Compose text state and then ask the view model
 * to open an in-app browser at a URL built from the URL state. The two classes differ only in
 * which helper builds that URL.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModelImpl

class ConfirmRedeemBrowserCallback(
    val viewModel: ConfirmRedeemParkingBySpendingViewModel,
    val textState: MutableState<String>,
    val urlState: State<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The text is stored before navigating, and the cast below needs the view model to be the
        // concrete Impl class.
        textState.value = it
        (viewModel as ConfirmRedeemParkingBySpendingViewModelImpl).navigate(
            ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation.InAppBrowser(tncUrl(urlState))
        )
    }
}

class ConfirmRedeemBrowserCallback2(
    val viewModel: ConfirmRedeemParkingBySpendingViewModel,
    val textState: MutableState<String>,
    val urlState: State<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Same order as the first callback, but the browser URL comes from picUrl instead of
        // tncUrl.
        textState.value = it
        (viewModel as ConfirmRedeemParkingBySpendingViewModelImpl).navigate(
            ConfirmRedeemParkingBySpendingViewModel.ConfirmRedeemParkingBySpendingNavigation.InAppBrowser(picUrl(urlState))
        )
    }
}

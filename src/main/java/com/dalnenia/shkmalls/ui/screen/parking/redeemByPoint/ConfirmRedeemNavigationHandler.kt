/*
 * Handles a tap on a link text in the confirm-redeem screen. The text goes into shared state
 * first, and then the view model is told to navigate.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemByPoint

import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.redeempoint.ConfirmRedeemParkingByPointViewModelImpl

// Stores the tapped text and opens the link held by urlState in the in-app browser
class ConfirmRedeemNavigationHandler(
    val viewModel: ConfirmRedeemParkingByPointViewModel,
    val textState: androidx.compose.runtime.MutableState<String>,
    val urlState: androidx.compose.runtime.State<String?>,
    val kind: Int
) : Function1<String, Unit> {
    /**
     * The view model must really be a ConfirmRedeemParkingByPointViewModelImpl, or the cast throws
     * ClassCastException.
     */
    override fun invoke(text: String) {
        when (kind) {
            // Each value of kind, zero or any other, stores the text and then opens the browser.
            0 -> {
                // The text is written before navigating, so it is already set when the browser
                // screen opens; a null URL is sent as an empty string via orEmpty.
                textState.value = text
                (viewModel as ConfirmRedeemParkingByPointViewModelImpl).navigate(ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation.InAppBrowser(urlState.value.orEmpty()))
            }
            else -> {
                textState.value = text
                (viewModel as ConfirmRedeemParkingByPointViewModelImpl).navigate(ConfirmRedeemParkingByPointViewModel.ConfirmRedeemParkingByPointNavigation.InAppBrowser(urlState.value.orEmpty()))
            }
        }
    }
}

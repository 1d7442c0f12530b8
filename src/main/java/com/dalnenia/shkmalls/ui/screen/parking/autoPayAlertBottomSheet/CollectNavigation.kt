/*
 * Turns the auto-pay view model's navigation events into NavController moves. An add-card event
 * opens the wallet list. A browser event opens its URL in the in-app browser with an empty title.
 * Enable-auto-pay causes no navigation here.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.navigation.NavController

import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation

suspend fun collectNavigation(model: ParkingAutoPaymentViewModel, controller: NavController) {
    // Events are handled one at a time in the order they are emitted.
    model.navigationFlow().collect {
        when (it) {
            is ParkingAutoPaymentNavigation.AddCard -> controller.navigate(
                MyWalletListScreenDestination.getDestination(it.addCardFromAutoPay),
            ) {
                // Clears the back stack down to the graph's start destination, so pressing back
                // from the wallet list returns to the start screen.
                popUpTo(controller.graph.startDestinationId)
            }
            is ParkingAutoPaymentNavigation.EnableAutoPay -> {}
            is ParkingAutoPaymentNavigation.InAppBrowser -> controller.navigate(
                InAppBrowserDestination.buildDestination(
                    EncodedString(""),
                    true,
                    EncodedString(it.url),
                    null,
                ),
            )
        }
    }
}

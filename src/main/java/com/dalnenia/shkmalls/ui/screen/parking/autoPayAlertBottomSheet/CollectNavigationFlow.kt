/*
 * Turns navigation events from the auto-pay view model into NavController calls. A browser event
 * opens the in-app browser with the event's URL, an add-card event is ignored, and an
 * enable-auto-pay event swaps the current sheet for a success or failure sheet. Collection
 * suspends, so this runs in its own coroutine.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.InAppBrowserDestination
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

internal suspend fun collectNavigationFlow(model: ParkingAutoPaymentViewModel, controller: NavController) {
    model.navigationFlow().collect { navigation ->
        when (navigation) {
            is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.InAppBrowser -> controller.navigate(
                InAppBrowserDestination.buildDestination(
                    EncodedString(""),
                    true,
                    EncodedString(navigation.url),
                    null,
                ),
            )

            is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.AddCard -> Unit

            is ParkingAutoPaymentViewModel.ParkingAutoPaymentNavigation.EnableAutoPay -> {
                // For example, isSuccess = false routes to AutoPayFailBottomSheetNav.
                val dest = if (navigation.isSuccess) "AutoPaySuccessBottomSheetNav"
                else "AutoPayFailBottomSheetNav"
                // If the current entry has no route, nothing is popped and the result sheet is
                // pushed on top.
                controller.navigate(dest) {
                    // Replace the current sheet with the result sheet
                    controller.currentBackStackEntry?.destination?.route?.let { route ->
                        popUpTo(route) { inclusive = true }
                    }
                }
            }
        }
    }
}

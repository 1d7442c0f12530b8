/*
 * Turns each navigation event from the form's view model into a NavController action. The actions
 * are opening the terms page in the in-app browser, showing the add-vehicle success or fail
 * screen, opening the wallet list or add-card sheet, or going back. It suspends while collecting,
 * so it needs its own coroutine.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import android.content.Context
import androidx.navigation.NavController
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.ContactlessParkingRegisterFormViewModel.ContactlessParkingRegisterFormNavigation
import com.dalnenia.shkmalls.utils.WebViewHelper

suspend fun ContactlessParkingRegisterFormViewModel.collectNavigation(
    navController: NavController,
    context: Context,
    baseActivity: BaseActivity?
) {
    navigate.collect { navigation ->
        when (navigation) {
            is ContactlessParkingRegisterFormNavigation.InAppBrowser -> {
                // The page title is read from the term_of_use string resource, and the URL comes
                // from the event.
                WebViewHelper.handleNavToInAppBrowser(
                    context.resources.getString(R.string.term_of_use),
                    navigation.url,
                    false,
                    navController,
                    baseActivity
                )
            }

            is ContactlessParkingRegisterFormNavigation.CompleteAddCarPlate -> {
                // A failed completion reaches the same fail route as CarPlateRegisterFail, so both
                // literal route strings must match the registered destination.
                if (navigation.isSuccess) {
                    navController.navigate("ContactlessParkingAddVehicleCompleteScreenNav")
                } else {
                    navController.navigate("ContactlessParkingAddVehicleFailScreenNav")
                }
            }

            is ContactlessParkingRegisterFormNavigation.CarPlateRegisterFail -> {
                navController.navigate("ContactlessParkingAddVehicleFailScreenNav")
            }

            // Matched by equality rather than by type.
            ContactlessParkingRegisterFormNavigation.MyWallet -> {
                navController.navigate(MyWalletListScreenDestination.getDestination(false))
            }

            ContactlessParkingRegisterFormNavigation.AddCard -> {
                navController.navigate(Screen.AddCardBottomSheet.route)
            }

            ContactlessParkingRegisterFormNavigation.Back -> {
                // Its Boolean result, which is false when nothing could be popped, is ignored.
                navController.popBackStack()
            }
        }
    }
}

/*
 * Registers the add-card flow as a nested navigation graph with three destinations: a bottom-sheet
 * start destination, a result screen keyed by a success flag and a card type, and an in-app
 * browser screen keyed by an encoded redirect URL with an optional card type. The argument-bearing
 * destinations decode their values with the custom NavTypes from the sibling files. They pack
 * those values into a generated args class and pass them, with navController, to the screen.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.google.accompanist.navigation.material.bottomSheet
import com.dalnenia.shkmalls.model.EncodedString
import card.CardType2 as LogEventCardType
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard.AddCardBottomSheet
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard.AddCardResultScreen
import com.dalnenia.shkmalls.ui.screen.payment.BindCardInAppBrowserScreen

/*
Add-card flow: the add-card bottom sheet, the result screen and the in-app browser for binding a card.
 */
public fun NavGraphBuilder.addCardNavGraph(
    navController: NavHostController,
) {
    Screen.AddCardBottomSheet.registerRoute()

    // Navigating to NavGraph.AddCardNavGraph.route lands on the bottom sheet, because
    // startDestination names the bottom sheet's route string.
    navigation(
        startDestination = "AddCardBottomSheet",
        route = NavGraph.AddCardNavGraph.route,
    ){
        bottomSheet(route = "AddCardBottomSheet") {
            AddCardBottomSheet(navController)
        }

        // Both values are required path segments, so a route missing either one does not match
        // this destination.
        presentComposable(
            "AddCardResultScreenNav/{isSuccess}/{cardType}",
            listOf(
                navArgument("isSuccess") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("cardType") {
                    type = AddCardResultScreenNav_CardTypeNavType
                    nullable = false
                },
            ),
        ) { backStackEntry ->
            val isSuccess = backStackEntry.arguments?.getBoolean("isSuccess") ?: false
            // This hard cast throws if the bundle has no card type, whereas isSuccess above falls
            // back to false.
            val cardType = backStackEntry.arguments?.getSerializable("cardType") as LogEventCardType
            val args = AddCardResultScreenNavDestination.AddCardResultScreenNavArgs(isSuccess, cardType)
            AddCardResultScreen(args.isSuccess, args.cardType, navController)
        }

        // redirectUrl is a required path segment, while cardType is an optional query parameter
        // that may be null.
        presentComposable(
            "BindCardInAppBrowserNav/{redirectUrl}?cardType={cardType},",
            listOf(
                navArgument("redirectUrl") {
                    type = redirectUrlNavType
                    nullable = false
                },
                navArgument("cardType") {
                    type = BindCardInAppBrowserNav_CardTypeNavType
                    nullable = true
                },
            ),
        ) { backStackEntry ->
            val redirectUrl = backStackEntry.arguments?.getParcelable<EncodedString>("redirectUrl")
                ?: throw NullPointerException("parcel value not found")
            // the card type is optional for this route
            val cardType = backStackEntry.arguments?.getSerializable("cardType") as? LogEventCardType
            // Unlike the result route, a missing or mismatched card type becomes null through the
            // safe cast, while a missing redirect URL throws.
            val args = BindCardInAppBrowserNavDestination.BindCardInAppBrowserNavArgs(redirectUrl, cardType)
            BindCardInAppBrowserScreen(args.redirectUrl.value, args.cardType, navController)
        }

    }
}

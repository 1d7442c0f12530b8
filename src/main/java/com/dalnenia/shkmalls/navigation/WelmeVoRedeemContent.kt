/*
 * Reads the required entrance argument for the redeem route and shows WelmeVoPaymentRedeemScreen
 * with its unwrapped string value.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.ui.screen.welmeVo.payment.WelmeVoPaymentRedeemScreen

@Composable
fun WelmeVoRedeemContent(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // A null arguments bundle or a missing entrance key throws NullPointerException during
    // composition.
    val entrance = backStackEntry.arguments?.getParcelable<EncodedString>("entrance")
        ?: throw NullPointerException("parcel value not found")
    val navArgs = WelmeVoRedeemScreenDestination.WelmeVoRedeemScreenArgs(entrance)

    WelmeVoPaymentRedeemScreen(navController = navController, entrance = navArgs.entrance.value)
}

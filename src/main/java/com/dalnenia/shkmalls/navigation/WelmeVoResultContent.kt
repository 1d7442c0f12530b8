/*
 * Reads the payment result route's arguments from the back stack entry, packs them into
 * WelmeVoPaymentResultScreenArgs and shows WelmeVoPaymentResultScreen. Only entrance is required;
 * the other arguments fall back to defaults or null.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.points.FailReason
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.ui.screen.welmeVo.payment.WelmeVoPaymentResultScreen

@Composable
fun WelmeVoResultContent(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // Both values fall back to Bundle defaults: success becomes false and welmeVoRedeem becomes 0
    // when the key or the bundle is missing.
    val success = backStackEntry.arguments?.getBoolean("success") ?: false
    val welmeVoRedeem = backStackEntry.arguments?.getInt("welmeVoRedeem") ?: 0
    // A missing entrance throws NullPointerException during composition.
    val entrance = backStackEntry.arguments?.getParcelable<EncodedString>("entrance")
        ?: throw NullPointerException("parcel value not found")
    // The safe cast gives null for a missing key or a value of another type, for example on a
    // successful result that carries no reason.
    val failReason = backStackEntry.arguments?.getSerializable("failReason") as? FailReason
    val navArgs = WelmeVoPaymentResultScreenDestination.WelmeVoPaymentResultScreenArgs(
        success,
        welmeVoRedeem,
        entrance,
        failReason
    )

    // welmeVoRedeem is passed as pointAmount, and entrance is unwrapped to its string value.
    WelmeVoPaymentResultScreen(
        navController = navController,
        success = navArgs.success,
        pointAmount = navArgs.welmeVoRedeem,
        entrance = navArgs.entrance.value,
        failReason = navArgs.failReason
    )
}

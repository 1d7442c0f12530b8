/*
 * Reads the payment QR code route's arguments from the back stack entry, packs them into
 * WelmeVoPaymentQRCodeScreenArgs and passes them to WelmeVoPaymentQRCodeScreen as plain strings
 * and ints.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.ui.screen.welmeVo.payment.WelmeVoPaymentQRCodeScreen

@Composable
fun WelmeVoQRCodeContent(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry,
) {
    // convertId and qrCodeContent are required. A null bundle or a missing key throws
    // NullPointerException during composition.
    val convertId = backStackEntry.arguments?.getParcelable<EncodedString>("convertId")
        ?: throw NullPointerException("parcel value not found")
    // A null bundle gives 0, and Bundle.getInt also returns 0 for a missing key, so an absent
    // value cannot be told apart from a real 0. The same holds for expiryTime below.
    val userInput = backStackEntry.arguments?.getInt("userInput") ?: 0
    val qrCodeContent = backStackEntry.arguments?.getParcelable<EncodedString>("qrCodeContent")
        ?: throw NullPointerException("parcel value not found")
    val expiryTime = backStackEntry.arguments?.getInt("expiryTime") ?: 0
    val navArgs = WelmeVoPaymentQRCodeScreenDestination.WelmeVoPaymentQRCodeScreenArgs(
        convertId,
        userInput,
        qrCodeContent,
        expiryTime
    )
    // userInput is passed as welmeVo and expiryTime as timeLimit, and both EncodedString fields
    // are unwrapped to their value.
    WelmeVoPaymentQRCodeScreen(
        navController = navController,
        convertId = navArgs.convertId.value,
        welmeVo = navArgs.userInput,
        qrCodeContent = navArgs.qrCodeContent.value,
        timeLimit = navArgs.expiryTime
    )
}

/*
 * Holds the typed argument record for the payment QR code screen, with two EncodedString values
 * and two Int values.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class WelmeVoPaymentQRCodeScreenDestination {
    companion object

    data class WelmeVoPaymentQRCodeScreenArgs(
        val convertId: EncodedString,
        val userInput: Int,
        val qrCodeContent: EncodedString,
        val expiryTime: Int,
    )
}

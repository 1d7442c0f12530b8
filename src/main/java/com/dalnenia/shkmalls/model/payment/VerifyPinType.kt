/*
 * Separates PIN checks for paying a given order from biometric ones.
 */
package com.dalnenia.shkmalls.model.payment

sealed class VerifyPinType {
    data class Payment (
        val orderId: String,
    ) : VerifyPinType()
    object Biometric : VerifyPinType()
}

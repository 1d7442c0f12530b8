/*
 * Sealed outcome of a PIN check: success, failure with a remaining count, or locked.
 */
package com.dalnenia.shkmalls.share.logic.payment

sealed class PaymentVerifyPinStatus {

    data object Success: PaymentVerifyPinStatus()

    data class Failure(val remaining: Int): PaymentVerifyPinStatus()

    data object Locked: PaymentVerifyPinStatus()

}

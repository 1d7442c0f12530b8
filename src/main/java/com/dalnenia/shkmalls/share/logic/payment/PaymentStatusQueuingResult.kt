/*
 * Closed set of outcomes for queuing a payment status request.
 */
package com.dalnenia.shkmalls.share.logic.payment

sealed class PaymentStatusQueuingResult {

    data object Success: PaymentStatusQueuingResult()

    data object Failure: PaymentStatusQueuingResult()

    /**
     * Carries the raw status code, which may be null.
     */
    data class OtherStatus(val status: Int?): PaymentStatusQueuingResult()

}

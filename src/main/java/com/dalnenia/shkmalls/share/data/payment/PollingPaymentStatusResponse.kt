/*
 * Result of polling a payment's status: success with optional data, a timeout, or a failure.
 */
package com.dalnenia.shkmalls.share.data.payment

sealed interface PollingPaymentStatusResponse {
    data class Success(val successData: Any? = null) : PollingPaymentStatusResponse
    object Timeout : PollingPaymentStatusResponse
    object Fail : PollingPaymentStatusResponse
}

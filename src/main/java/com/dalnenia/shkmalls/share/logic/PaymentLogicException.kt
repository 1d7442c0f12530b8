/*
 * Sealed payment-logic failures, each a data class carrying only a message, so a when over them
 * can be exhaustive.
 */
package com.dalnenia.shkmalls.share.logic

sealed class PaymentLogicException(override val message: String): Exception(message)  {
    data class Error(override val message: String): PaymentLogicException(message)
    data class InsufficientPointException(override val message: String): PaymentLogicException(message)
    data class IsLessThanMinimumException(override val message: String): PaymentLogicException(message)

}

/*
 * Pairs an amount with a currency code as a Serializable value with a fixed serial version UID.
 */
package com.zendevia.common.product

import java.io.Serializable

data class Money(
        val amount: Double,
        val currencyCode: CurrencyCode
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L

        const val MAX_PERCENT = 100
    }
}

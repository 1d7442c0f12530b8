/*
 * Holds a money amount with its currency code; either may be null.
 */
package com.zendevia.shopping.view.productcards

public data class Price(
    val amount: Double?,
    val currencyCode: String?,
)

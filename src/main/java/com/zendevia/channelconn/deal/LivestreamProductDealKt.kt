@file:JvmName("LivestreamProductDealKt")

package com.zendevia.channelconn.deal

import com.zendevia.common.product.Money
import com.zendevia.common.product.Product
import com.zendevia.common.product.ProductUnit
import kotlin.math.max

/**
 * Returns this product unchanged when discountAmount does not parse as a number; otherwise every
 * unit is discounted.
 */
public fun Product.applyDealToProduct(deal: LivestreamProductDeal): Product =
    deal.discountAmount.toDoubleOrNull()?.let { discountAmount ->
        copy(
            units = units.map { unit ->
                // Use the greater value between original price and current price as the original price.
                val baseForDiscount = unit.copy(
                    originalPrice = Money(
                        // Some units don't have an original price, so we use 0 as the default value.
                        max(unit.price.amount, unit.originalPrice?.amount ?: 0.0),
                        unit.price.currencyCode,
                    ),
                )

                val discountedPrice = when (deal.discountType) {
                    // Applied to the current price, e.g. 80.0 at 25 percent gives 60.0.
                    DiscountType.PERCENTAGE ->
                        baseForDiscount.price.amount * (1 - (discountAmount / 100))
                    DiscountType.FIXED_AMOUNT ->
                        // We should not allow negative prices
                        max(0.0, baseForDiscount.price.amount - discountAmount)
                }

                // originalPrice keeps the higher of the pre-discount price and originalPrice.
                baseForDiscount.copy(
                    price = baseForDiscount.price.copy(amount = discountedPrice),
                )
            },
        )
    } ?: this

/*
 * Models one purchasable variant of a product as a serializable value with prices, options, image
 * and availability. The secondary constructor fills internalId with a fresh random string, so two
 * units built that way usually compare unequal even when every other field matches.
 */
package com.zendevia.common.product

import java.io.Serializable
import kotlin.random.Random

data class ProductUnit(
    val id: String?,
    val internalId: String,
    val name: String?,
    val price: Money,
    val originalPrice: Money?,
    val url: String,
    val options: List<ProductUnitOption>,
    val image: ProductImage?,
    val isAvailable: Boolean? = true
) : Serializable {

    constructor(
        id: String?,
        name: String?,
        price: Money,
        originalPrice: Money?,
        url: String,
        options: List<ProductUnitOption>,
        image: ProductImage?,
        isAvailable: Boolean? = true
    ) : this(id, generateRandomId(), name, price, originalPrice, url, options, image, isAvailable)

    companion object {
        private const val serialVersionUID = 1L
        private const val RANDOM_START = 1
        private const val RANDOM_END = 5

        // The range 1..5 gives five draws, each picking from 62 characters: digits plus upper- and
        // lower-case ASCII letters.
        private fun generateRandomId(): String {
            val letters = ('A'..'Z') + ('a'..'z')
            val digits = ('0'..'9') + letters
            return (RANDOM_START..RANDOM_END)
                .map { digits.random(Random) }
                .joinToString("")
        }
    }
}

/*
 * Gson model of one tracked product with its external id, price and quantity.
 */
package com.zendevia.common.tracking

import com.google.gson.annotations.SerializedName

data class ProductItem(
    @SerializedName("ext_product_id")
    val productId: String,

    @SerializedName("price")
    val price: Double,

    @SerializedName("quantity")
    val quantity: Int,
)

/*
 * Turns a name/value option record into a ProductUnitOption.
 */
package com.zendevia.common.remote

import com.zendevia.common.product.ProductUnitOption
import com.google.gson.annotations.SerializedName

data class ProductUnitOptionBean(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
) {
    companion object {
        fun convertToLocalModel(i: ProductUnitOptionBean): ProductUnitOption {
            return ProductUnitOption(
                name = i.name,
                value = i.value,
                category = ProductUnitOption.CATEGORY.from(i.name),
            )
        }
    }
}

/*
 * Converts a Gson-decoded product image into the local ProductImage, carrying over its id, URL and
 * optional position.
 */
package com.zendevia.common.remote

import com.zendevia.common.product.ProductImage
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductImageBean(
    @SerializedName("id") val id: String,
    @SerializedName("image_id") val imageId: String,
    @SerializedName("image_src") val url: String,
    @SerializedName("image_position") val position: Int?,
) : Serializable {
    companion object {
        /**
         * Fixes the Java serialization version instead of letting the JVM compute one from the
         * class shape.
         */
        private const val serialVersionUID: Long = 1

        /**
         * The image_src URL becomes imageResourceId, and imageId is not carried over.
         */
        fun convertToLocalModel(i: ProductImageBean) =
            ProductImage(id = i.id, imageResourceId = i.url, position = i.position)
    }
}

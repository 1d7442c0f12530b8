/*
 * Holds one product image read from JSON by Gson under the SerializedName keys. Its equality and
 * hash both use all four fields, so images with the same fields count as equal.
 */
package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName

data class LivestreamProductImage(
    @SerializedName("id") var id: String,
    @SerializedName("image_src") var imageSrc: String,
    @SerializedName("image_id") var imageId: String,
    @SerializedName("image_position") var imagePosition: Int?
) {

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31. A null imagePosition adds 0 at its step.
        var result = id.hashCode()
        result = 31 * result + imageSrc.hashCode()
        result = 31 * result + imageId.hashCode()
        result = 31 * result + (imagePosition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivestreamProductImage) return false

        if (id != other.id) return false
        if (imageSrc != other.imageSrc) return false
        if (imageId != other.imageId) return false
        // Null and null positions match, but null never matches a set position.
        if (imagePosition != other.imagePosition) return false

        return true
    }
}

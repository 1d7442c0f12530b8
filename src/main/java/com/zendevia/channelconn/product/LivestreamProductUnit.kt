/*
 * Holds one purchasable unit of a product as read from JSON by Gson. It carries prices, its URL,
 * nested options, an optional image and a position. Equality and hash cover every field in the
 * same order, so units that agree field by field are equal and hash alike. Nullable fields and the
 * options list have defaults, while id, prices, URL and position must always be given.
 */
package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName

data class LivestreamProductUnit(
    @SerializedName("unit_ext_id") var unitExtId: String? = null,
    @SerializedName("id") var id: String,
    @SerializedName("unit_name") var unitName: String? = null,
    @SerializedName("unit_price") var unitPrice: Double,
    @SerializedName("unit_original_price") var unitOriginalPrice: Double,
    @SerializedName("unit_url") var unitUrl: String,
    @SerializedName("unit_options_v2") var unitOptionsV2: List<LivestreamUnitOptions> = emptyList(),
    @SerializedName("image_src") var imageSrc: String? = null,
    @SerializedName("image_id") var imageId: String? = null,
    @SerializedName("unit_position") var unitPosition: Int
) {

    override fun hashCode(): Int {
        var result = unitExtId?.hashCode() ?: 0
        result = 31 * result + id.hashCode()
        result = 31 * result + (unitName?.hashCode() ?: 0)
        // Double.hashCode works from the bit pattern, which matches the compareTo test in equals:
        // 0.0 and -0.0 hash apart, and all NaNs hash alike.
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + unitOriginalPrice.hashCode()
        result = 31 * result + unitUrl.hashCode()
        // The list hash depends on its order and on each option's own hashCode.
        result = 31 * result + unitOptionsV2.hashCode()
        result = 31 * result + (imageSrc?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        // The Int position is added as it is, with no hashing call needed.
        result = 31 * result + unitPosition
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivestreamProductUnit) return false

        if (unitExtId != other.unitExtId) return false
        if (id != other.id) return false
        if (unitName != other.unitName) return false
        // compareTo is used rather than ==, so NaN equals NaN, and 0.0 differs from -0.0, matching
        // the hash above.
        if (unitPrice.compareTo(other.unitPrice) != 0) return false
        if (unitOriginalPrice.compareTo(other.unitOriginalPrice) != 0) return false
        if (unitUrl != other.unitUrl) return false
        // Lists are compared element by element in order, using LivestreamUnitOptions equality.
        if (unitOptionsV2 != other.unitOptionsV2) return false
        if (imageSrc != other.imageSrc) return false
        if (imageId != other.imageId) return false
        if (unitPosition != other.unitPosition) return false

        return true
    }
}

/*
 * Holds a livestream product deal mapped from snake_case JSON keys by Gson, and Java-serializable.
 */
package com.zendevia.channelconn.deal

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * discountAmount is a String; applyDealToProduct parses it and returns the product unchanged if
 * parsing fails.
 */
public data class LivestreamProductDeal(
    @SerializedName("discount_amount")
    public val discountAmount: String,
    @SerializedName("product_id")
    public val productId: String,
    @SerializedName("product_ext_id")
    public val productExtId: String,
    @SerializedName("coupon_code")
    public val couponCode: String,
    @SerializedName("discount_type")
    public val discountType: DiscountType,
    @SerializedName("deal_listing_id")
    public val dealListingId: String,
) : Serializable {
    public companion object {
        private const val serialVersionUID = 1L
    }
}

package com.zendevia.channelconn.deal

import com.google.gson.annotations.SerializedName

/** Whether a product deal takes off a percentage or a fixed amount. */
enum class DiscountType {
    @SerializedName(value = "percentage", alternate = ["PERCENTAGE"])
    PERCENTAGE,

    @SerializedName(value = "fixed_amount", alternate = ["FIXED_AMOUNT"])
    FIXED_AMOUNT
}

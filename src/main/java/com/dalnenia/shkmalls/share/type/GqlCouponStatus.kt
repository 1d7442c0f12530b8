/*
 * Coupon states whose entries and raw values are mixed-case words such as Expired, not upper case.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCouponStatus(
    val rawValue: String,
) {
    Expired("Expired"),
    Pending("Pending"),
    Redeemed("Redeemed"),
    Refunded("Refunded"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

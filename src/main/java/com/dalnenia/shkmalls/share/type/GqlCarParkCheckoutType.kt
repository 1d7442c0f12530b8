/*
 * Car park checkout kinds; each rawValue repeats its entry name exactly.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCarParkCheckoutType(
    val rawValue: String,
) {
    BADDEPT_CHECKOUT("BADDEPT_CHECKOUT"),
    MANUAL_CHECKOUT("MANUAL_CHECKOUT"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

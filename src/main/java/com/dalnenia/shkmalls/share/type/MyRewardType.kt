/*
 * My-reward kinds; six known entries plus UNKNOWN__, each rawValue identical to its name.
 */
package com.dalnenia.shkmalls.share.type

enum class MyRewardType(
    val rawValue: String,
) {
    EVENT("EVENT"),
    MY_REWARD("MY_REWARD"),
    PARKING("PARKING"),
    PROMO("PROMO"),
    PROMO_CODE("PROMO_CODE"),
    REWARD("REWARD"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

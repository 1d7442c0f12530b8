/*
 * Currency codes: HKD plus UNKNOWN__, each rawValue equal to its name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCurrency(
    val rawValue: String,
) {
    HKD("HKD"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

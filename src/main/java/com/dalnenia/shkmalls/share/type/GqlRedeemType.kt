/*
 * Redeem types POINTS and POINTS_AND_CASH; rawValue equals each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlRedeemType(
    val rawValue: String,
) {
    POINTS("POINTS"),
    POINTS_AND_CASH("POINTS_AND_CASH"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

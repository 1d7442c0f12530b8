/*
 * Car park kinds; rawValue is the entry name for all four entries.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlCarParkType(
    val rawValue: String,
) {
    MALL("MALL"),
    NONE("NONE"),
    WILSON("WILSON"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

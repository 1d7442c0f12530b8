/*
 * E-stamp reference kinds; every rawValue is the entry's own name, spelled exactly.
 */
package com.dalnenia.shkmalls.share.type

enum class EStampRefType(
    val rawValue: String,
) {
    MALL("MALL"),
    PARTNER("PARTNER"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

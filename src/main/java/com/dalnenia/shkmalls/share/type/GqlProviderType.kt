/*
 * Provider kinds, BRAND or MALL; each rawValue equals the entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlProviderType(
    val rawValue: String,
) {
    BRAND("BRAND"),
    MALL("MALL"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

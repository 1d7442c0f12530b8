/*
 * Mall districts; knownDistricts keeps NONE as a real entry and drops only UNKNOWN__, building
 * four entries per read.
 */
package com.dalnenia.shkmalls.share.type

enum class MallDistrict(
    val rawValue: String,
) {
    HONG_KONG_ISLAND("HONG_KONG_ISLAND"),
    KOWLOON("KOWLOON"),
    NEW_TERRITORIES("NEW_TERRITORIES"),
    NONE("NONE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownDistricts: List<MallDistrict> get() = entries.filter { it != UNKNOWN__ }
    }
}

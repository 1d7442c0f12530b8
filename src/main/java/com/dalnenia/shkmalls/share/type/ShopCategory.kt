/*
 * Shop categories; allValues returns DINING and SHOPPING only, rebuilt on every read.
 */
package com.dalnenia.shkmalls.share.type

enum class ShopCategory(
    val rawValue: String,
) {
    DINING("DINING"),
    SHOPPING("SHOPPING"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val allValues: List<ShopCategory> get() = entries.filter { it != UNKNOWN__ }
    }
}

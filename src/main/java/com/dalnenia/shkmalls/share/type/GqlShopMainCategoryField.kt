/*
 * Shop main category fields; NAME_EN is known, with rawValue matching the name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlShopMainCategoryField(
    val rawValue: String,
) {
    NAME_EN("NAME_EN"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

package com.dalnenia.shkmalls.share.type

enum class EStampRefType(
    val rawValue: String,
) {
    UNKNOWN__("UNKNOWN__"),
    ;
}

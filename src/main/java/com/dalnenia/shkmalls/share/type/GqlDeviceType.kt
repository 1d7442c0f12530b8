package com.dalnenia.shkmalls.share.type

enum class GqlDeviceType(
    val rawValue: String,
) {
    UNKNOWN__("UNKNOWN__"),
    ;
}

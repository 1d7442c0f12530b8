package com.dalnenia.shkmalls.share.type

enum class GqlPaymentInitStatus(
    val rawValue: String,
) {
    UNKNOWN__("UNKNOWN__"),
    ;
}

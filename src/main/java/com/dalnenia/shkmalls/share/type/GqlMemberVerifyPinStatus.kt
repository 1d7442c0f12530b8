package com.dalnenia.shkmalls.share.type

enum class GqlMemberVerifyPinStatus(
    val rawValue: String,
) {
    UNKNOWN__("UNKNOWN__"),
    ;
}

/*
 * Device types, holding ANDROID and UNKNOWN__; rawValue repeats each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlDeviceType(
    val rawValue: String,
) {
    ANDROID("ANDROID"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

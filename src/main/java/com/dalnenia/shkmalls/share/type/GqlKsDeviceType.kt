/*
 * Device types ANDROID and IOS plus UNKNOWN__; rawValue matches each name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlKsDeviceType(
    val rawValue: String,
) {
    ANDROID("ANDROID"),
    IOS("IOS"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

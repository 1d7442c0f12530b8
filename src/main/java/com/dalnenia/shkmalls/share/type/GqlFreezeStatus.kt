/*
 * Freeze states; rawValue keeps the spelling FREEZED exactly as its entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlFreezeStatus(
    val rawValue: String,
) {
    FREEZED("FREEZED"),
    NORMAL("NORMAL"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

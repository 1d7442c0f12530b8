/*
 * Mall news kinds, EVENT or NEWS; rawValue equals each entry's name.
 */
package com.dalnenia.shkmalls.share.type

enum class MallNewsType(
    val rawValue: String,
) {
    EVENT("EVENT"),
    NEWS("NEWS"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

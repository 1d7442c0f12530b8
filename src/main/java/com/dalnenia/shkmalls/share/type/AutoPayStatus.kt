/*
 * Auto-pay states: ENABLE plus UNKNOWN__, each rawValue equal to its name.
 */
package com.dalnenia.shkmalls.share.type

enum class AutoPayStatus(
    val rawValue: String,
) {
    ENABLE("ENABLE"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

/*
 * Member PIN check results; rawValue equals the entry name for every entry.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlMemberVerifyPinStatus(
    val rawValue: String,
) {
    FAILED("FAILED"),
    LOCKED("LOCKED"),
    SUCCESS("SUCCESS"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

/*
 * Member states, ACTIVE or INVALID; rawValue is each entry's name verbatim.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlMemberStatus(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    INVALID("INVALID"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

/*
 * Reasons given for deleting an account; knownValues builds a new list of the six entries other
 * than UNKNOWN__ on every read, in declaration order.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlDeleteAccountReason(
    val rawValue: String,
) {
    BAD_EXPERIENCE("BAD_EXPERIENCE"),
    CHANGE_PHONE_NUMBER("CHANGE_PHONE_NUMBER"),
    DUPLICATE_ACCOUNT("DUPLICATE_ACCOUNT"),
    NO_LONGER_IN_USE("NO_LONGER_IN_USE"),
    OTHER("OTHER"),
    PERSONAL_REASON("PERSONAL_REASON"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlDeleteAccountReason> get() = entries.filter { it != UNKNOWN__ }
    }
}

/*
 * Operation types; knownValues creates a new list of the four entries other than UNKNOWN__
 * whenever read, and every rawValue matches its entry name.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlOperationType(
    val rawValue: String,
) {
    FORGOT_PASSWORD("FORGOT_PASSWORD"),
    LOGIN_OR_REGISTRATION("LOGIN_OR_REGISTRATION"),
    MYPROFILE_AUTHORIZE("MYPROFILE_AUTHORIZE"),
    PAYMENT_PIN_UPDATE("PAYMENT_PIN_UPDATE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlOperationType> get() = entries.filter { it != UNKNOWN__ }
    }
}

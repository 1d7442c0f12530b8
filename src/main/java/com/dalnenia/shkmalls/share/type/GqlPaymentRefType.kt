/*
 * Payment reference types; UNKNOWN__ is the only entry, so knownTypes is always an empty list.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPaymentRefType(
    val rawValue: String,
) {
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownTypes: List<GqlPaymentRefType> get() = entries.filter { it != UNKNOWN__ }
    }
}

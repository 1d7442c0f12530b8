/*
 * Authorize kinds; allValues is rebuilt on each read and holds only MYPROFILE, leaving out
 * UNKNOWN__.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlAuthorizeType(
    val rawValue: String,
) {
    MYPROFILE("MYPROFILE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val allValues: List<GqlAuthorizeType> get() = entries.filter { it != UNKNOWN__ }
    }
}

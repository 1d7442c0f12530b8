/*
 * In-app title kinds; knownTypes returns CAMPAIGN and MISSION only, rebuilt on every read.
 */
package com.dalnenia.shkmalls.share.type

enum class InAppTitleType(
    val rawValue: String,
) {
    CAMPAIGN("CAMPAIGN"),
    MISSION("MISSION"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownTypes: List<InAppTitleType> get() = entries.filter { it != UNKNOWN__ }
    }
}

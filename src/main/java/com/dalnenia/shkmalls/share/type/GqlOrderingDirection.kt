/*
 * Ordering directions; ASCENDING is the sole known entry, so knownValues holds exactly one item.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlOrderingDirection(
    val rawValue: String,
) {
    ASCENDING("ASCENDING"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val knownValues: List<GqlOrderingDirection> get() = entries.filter { it != UNKNOWN__ }
    }
}

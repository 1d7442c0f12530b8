/*
 * Ticket types; allValues builds a new list of the five known types on each read, excluding
 * UNKNOWN__.
 */
package com.dalnenia.shkmalls.share.type

enum class TicketType(
    val rawValue: String,
) {
    EATEASY("EATEASY"),
    EATEASY_V2("EATEASY_V2"),
    FOOD_GURU("FOOD_GURU"),
    KABU("KABU"),
    MAXIMS("MAXIMS"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val allValues: List<TicketType> get() = entries.filter { it != UNKNOWN__ }
    }
}

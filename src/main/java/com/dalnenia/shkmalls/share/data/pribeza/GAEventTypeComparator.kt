/*
 * Orders event type strings as parking, restaurant, queue, then any other string. Each side is
 * mapped to a rank, and the two ranks are compared.
 */
package com.dalnenia.shkmalls.share.data.pribeza

import kotlin.comparisons.compareValues

class GAEventTypeComparator : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        val first = when (o1) {
            "parking" -> 0
            "restaurant" -> 1
            "queue" -> 2
            else -> {
                // Unknown types get Int.MAX_VALUE, so two unknown strings compare equal and sort
                // after all known ones.
                Int.MAX_VALUE
            }
        }
        val comparator = when (o2) {
            "parking" -> 0
            "restaurant" -> 1
            "queue" -> 2
            else -> {
                Int.MAX_VALUE
            }
        }
        return compareValues(first, comparator)
    }
}

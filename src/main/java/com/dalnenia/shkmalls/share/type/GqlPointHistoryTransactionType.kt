/*
 * Point history transaction types; only SPENDING_ADD_POINT is known, with rawValue matching.
 */
package com.dalnenia.shkmalls.share.type

enum class GqlPointHistoryTransactionType(
    val rawValue: String,
) {
    SPENDING_ADD_POINT("SPENDING_ADD_POINT"),
    UNKNOWN__("UNKNOWN__"),
    ;
}

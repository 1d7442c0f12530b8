/*
 * A point-range and in-stock filter, with default bounds of 0 and 100000 unless others are given.
 */
package app.reward.model

data class RewardFilterSelection(
    val defaultRangeStart: Int = 0,
    val defaultRangeEnd: Int = 100000,
    val pointRangeStart: Int,
    val pointRangeEnd: Int,
    val inStock: Boolean
)

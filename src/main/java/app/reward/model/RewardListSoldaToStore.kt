/*
 * Holds a mutable category name, which is null until it is set.
 */
package app.reward.model

data class RewardListSoldaToStore(
    var categoryName: String? = null
)

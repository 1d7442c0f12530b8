/*
 * Holds the filter, sort and sorting-type choices plus an optional tag id, all nullable.
 */
package app.reward.model

import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType

data class RewardListInputType(
    val filter: RewardFilterSelection?,
    val sort: RewardSortingOption?,
    val rewardListSortingType: RewardListSortingType?,
    val tagId: Int? = null
)

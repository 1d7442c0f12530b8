/*
 * Orders recommended items by the point of their first redeem option, highest first, by swapping
 * the arguments to compareValues; for example, 300 sorts before 100.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import java.util.Comparator
import kotlin.collections.first

class RecommendFirstPointDescendingComparator : Comparator<RewardRecommendListQuery.Item> {
    override fun compare(o: RewardRecommendListQuery.Item, t: RewardRecommendListQuery.Item) =
        compareValues(t.redeemOptions.first().point, o.redeemOptions.first().point)
}

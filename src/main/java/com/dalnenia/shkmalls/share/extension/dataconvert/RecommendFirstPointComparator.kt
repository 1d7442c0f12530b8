/*
 * Orders recommended items by the point value of their first redeem option, lowest first; an item
 * with no redeem options makes first() throw NoSuchElementException.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import java.util.Comparator
import kotlin.collections.first

class RecommendFirstPointComparator : Comparator<RewardRecommendListQuery.Item> {
    override fun compare(o: RewardRecommendListQuery.Item, t: RewardRecommendListQuery.Item) =
        compareValues(o.redeemOptions.first().point, t.redeemOptions.first().point)
}

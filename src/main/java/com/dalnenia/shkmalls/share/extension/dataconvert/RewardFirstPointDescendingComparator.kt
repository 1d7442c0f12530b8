/*
 * Orders reward items by first redeem option point, highest first, by swapping the arguments; for
 * example, 300 sorts before 100.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardListQuery
import java.util.Comparator
import kotlin.collections.first

class RewardFirstPointDescendingComparator : Comparator<RewardListQuery.Item> {
    override fun compare(o: RewardListQuery.Item, t: RewardListQuery.Item) =
        compareValues(t.redeemOptions.first().point, o.redeemOptions.first().point)
}

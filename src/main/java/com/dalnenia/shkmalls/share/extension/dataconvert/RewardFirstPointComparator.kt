/*
 * Orders reward list items by the point of their first redeem option, lowest first; an item with
 * no options throws NoSuchElementException.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardListQuery
import java.util.Comparator
import kotlin.collections.first

class RewardFirstPointComparator : Comparator<RewardListQuery.Item> {
    override fun compare(o: RewardListQuery.Item, t: RewardListQuery.Item) =
        compareValues(o.redeemOptions.first().point, t.redeemOptions.first().point)
}

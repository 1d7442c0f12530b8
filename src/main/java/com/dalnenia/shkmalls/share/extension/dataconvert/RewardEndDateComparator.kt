/*
 * Orders reward list items by end date, earliest first; compareValues puts a null end date before
 * any non-null one.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardListQuery
import java.util.Comparator

class RewardEndDateComparator : Comparator<RewardListQuery.Item> {
    override fun compare(o: RewardListQuery.Item, t: RewardListQuery.Item): Int =
        compareValues(o.endDate, t.endDate)
}

/*
 * Orders recommended reward items by end date, earliest first; compareValues places a null end
 * date before any non-null one.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import java.util.Comparator

class RecommendEndDateComparator : Comparator<RewardRecommendListQuery.Item> {
    override fun compare(o: RewardRecommendListQuery.Item, t: RewardRecommendListQuery.Item): Int =
        compareValues(o.endDate, t.endDate)
}

/*
 * Orders recommended items by start date, newest first; swapping the arguments also puts null
 * start dates after every dated item.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardRecommendListQuery
import java.util.Comparator

class RecommendStartDateDescendingComparator : Comparator<RewardRecommendListQuery.Item> {
    override fun compare(o: RewardRecommendListQuery.Item, t: RewardRecommendListQuery.Item) =
        compareValues(t.startDate, o.startDate)
}

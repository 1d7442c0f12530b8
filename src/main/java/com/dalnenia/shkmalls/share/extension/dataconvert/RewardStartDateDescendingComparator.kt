/*
 * Orders reward items by start date, newest first; swapping the arguments also moves null start
 * dates after all dated ones.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.RewardListQuery
import java.util.Comparator

class RewardStartDateDescendingComparator : Comparator<RewardListQuery.Item> {
    override fun compare(o: RewardListQuery.Item, t: RewardListQuery.Item) =
        compareValues(t.startDate, o.startDate)
}

/*
 * Orders rewards by ascending expireDate4, with compareValues putting null first; elements that
 * are not MyReward.Reward make the cast throw.
 */
package com.dalnenia.shkmalls.share.extension.dataconvert

import com.dalnenia.shkmalls.share.data.myreward.MyReward

class MyRewardWithSortingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as MyReward.Reward).expireDate4, (o2 as MyReward.Reward).expireDate4)
}

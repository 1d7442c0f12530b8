/*
 * Orders rewards by ascending startDate; compareValues places a null startDate before any non-null
 * one.
 */
package com.dalnenia.shkmalls.share.extension

import com.dalnenia.shkmalls.share.data.home.Reward
import java.util.Comparator

class SortByStartDateComparator : Comparator<Reward> {
    override fun compare(a: Reward, b: Reward): Int = compareValues(a.startDate, b.startDate)
}

/*
 * Orders rewards by their priorityMap entry for key, highest first; the swapped reads put rewards
 * without an entry last.
 */
package com.dalnenia.shkmalls.share.extension

import com.dalnenia.shkmalls.share.data.home.Reward
import java.util.Comparator

class PriorityKeyComparator(private val key: String) : Comparator<Reward> {
    override fun compare(a: Reward, b: Reward): Int {
        val aValue = b.priorityMap?.get(key)
        val bValue = a.priorityMap?.get(key)
        return compareValues(aValue, bValue)
    }
}

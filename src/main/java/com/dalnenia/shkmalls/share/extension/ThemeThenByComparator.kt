/*
 * Orders rewards with primaryComparator and breaks ties by comparing the values that i_2.z returns
 * for each reward's providerName, so equal primary keys still get a stable order.
 */
package com.dalnenia.shkmalls.share.extension

import com.dalnenia.shkmalls.share.data.home.Reward
import io.ktor.util.i_2
import java.util.Comparator

class ThemeThenByComparator(private val primaryComparator: Comparator<Reward>) : Comparator<Reward> {

    override fun compare(a: Reward, b: Reward): Int {
        val result = primaryComparator.compare(a, b)

        return if (result == 0) {
            val aValue = i_2.z(a.providerName)
            val bValue = i_2.z(b.providerName)
            compareValues(aValue, bValue)
        } else {
            result
        }
    }
}

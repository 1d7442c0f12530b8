/*
 * Selects how the reward list is narrowed: by nearest mall (id optional), by listed mall ids, or
 * not at all.
 */
package com.dalnenia.shkmalls.share.data.myreward

sealed class MyRewardListFilter {
    data class Nearest(val mallId: Int?) : MyRewardListFilter()
    data class Item(val mallIds: List<Int>) : MyRewardListFilter()
    object None : MyRewardListFilter()
}

/*
 * Maps an index to a key by first reading `items[index]`, which throws for an out-of-range index,
 * then returns null for every index.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

class MyRewardFilterItemsIndexedKeys(val items: List<Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        items[index]
        return null
    }
}

/*
 * Turns an index-only call into a call to `itemContent` with both the index and `items[index]`; a
 * non-Number argument or an out-of-range index throws.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

class MyRewardFilterItemsIndexedContent(
    val itemContent: Function2<Any?, Any?, Any?>,
    val items: List<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index]
        return itemContent.invoke(index, item)
    }
}

/*
 * Maps a list index to the content for items[index]; an out-of-range index throws.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

class LazyItemContentB<T>(
    private val itemContent: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return itemContent(items[p1])
    }
}

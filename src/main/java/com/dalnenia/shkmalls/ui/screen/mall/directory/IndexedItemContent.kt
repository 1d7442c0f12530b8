/*
 * Builds a lazy-list item key by passing each index and its item to the given key function.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

class IndexedItemContent(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(index, items[index])
}

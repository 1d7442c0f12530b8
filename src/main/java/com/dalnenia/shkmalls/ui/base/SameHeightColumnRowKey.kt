/*
 * Supplies lazy-list keys by passing each index and its item to the key function.
 */
package com.dalnenia.shkmalls.ui.base

/**
 * A Key Class for LazyListScope [items]
 */
class SameHeightColumnRowKey(
    private val itemContent: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : ((index: Int) -> Any) {

    override fun invoke(index: Int): Any = itemContent(
        index,
        items[index],
    )

}

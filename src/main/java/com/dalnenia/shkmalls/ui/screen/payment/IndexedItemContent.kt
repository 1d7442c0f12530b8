/*
 * Adapts an (index, item) lambda to an index-only function by looking the item up in items; an
 * out-of-range index throws.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import card.CardInfo

class IndexedItemContent(
    private val itemContent: (Int, CardInfo) -> Any?,
    private val items: List<CardInfo>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        val item = items[it]
        return itemContent(it, item)
    }
}

/*
 * Indexes items, which throws for an out-of-range index, then returns null for every valid one.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import card.CardInfo

class IndexedItemKey(
    private val items: List<CardInfo>,
) : (Int) -> Any? {
    override fun invoke(it: Int): Any? {
        items[it]
        return null
    }
}

package com.dalnenia.shkmalls.ui.screen.mall

import app.mall.PhoneCall

// Builds the key of the item at the given index.
internal class ItemAtIndexMapper(
    private val itemContent: (Int, PhoneCall) -> Any,
    private val items: List<PhoneCall>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index lies outside items.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]

        return itemContent(index, item)
    }
}

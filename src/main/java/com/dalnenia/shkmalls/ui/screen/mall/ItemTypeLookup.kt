/*
 * Gives every list position a null content type, the same answer for each index.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import app.mall.PhoneCall

internal class ItemTypeLookup(
    private val items: List<PhoneCall>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]

        return null
    }
}

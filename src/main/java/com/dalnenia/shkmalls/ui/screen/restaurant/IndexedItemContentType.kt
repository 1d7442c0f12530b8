/*
 * Returns null as the content type for every valid shop index.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.share.data.Shop

internal class IndexedItemContentType(
    private val items: List<Shop>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes throw here.
        items[index]
        return null
    }
}

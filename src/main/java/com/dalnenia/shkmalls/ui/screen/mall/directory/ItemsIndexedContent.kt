/*
 * Adapts a shop list and an (index, shop) callback into one function that takes only a list
 * position.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import com.dalnenia.shkmalls.share.data.Shop

fun interface ItemsIndexedContent : (Int) -> Any? {
    override fun invoke(index: Int): Any?
}

private class ItemsIndexedContentImpl(
    private val itemContent: (Int, Shop) -> Any?,
    private val items: List<Shop>
) : ItemsIndexedContent {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException before itemContent runs;
        // otherwise whatever itemContent returns is passed back unchanged.
        return items[index].let {
            itemContent(index, it)
        }
    }
}

fun ItemsIndexedContent(itemContent: (Int, Shop) -> Any?, items: List<Shop>): ItemsIndexedContent =
    ItemsIndexedContentImpl(itemContent, items)

/*
 * Gives a content-type function over a shop list that returns null for every valid index, so no
 * item gets a type of its own.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import com.dalnenia.shkmalls.share.data.Shop

fun interface ItemsIndexedContentType : (Int) -> Any? {
    override fun invoke(index: Int): Any?
}

private class ItemsIndexedContentTypeImpl(
    private val items: List<Shop>
) : ItemsIndexedContentType {
    override fun invoke(index: Int): Any? {
        // items[index] is still read, so an index outside the list throws instead of giving null.
        return items[index].let { null }
    }
}

fun ItemsIndexedContentType(items: List<Shop>): ItemsIndexedContentType =
    ItemsIndexedContentTypeImpl(items)

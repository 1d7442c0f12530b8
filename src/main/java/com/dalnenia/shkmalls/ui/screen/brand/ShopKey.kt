package com.dalnenia.shkmalls.ui.screen.brand

import com.dalnenia.shkmalls.share.data.Shop

// Builds the list key from the index and the item at that index
class ShopKey(
    val key: (index: Int, item: Shop) -> Any,
    val items: List<Shop>
): (Int) -> Any {
    override fun invoke(p1: Int): Any {
        val index = p1
        // An index outside items throws. Keys must be unique across the list.
        return key.invoke(index, items[index])
    }

}

package com.dalnenia.shkmalls.ui.screen.brand

import com.dalnenia.shkmalls.share.data.home.PartnerNews

// Builds the list key from the index and the item at that index
class PartnerNewsKey(
    val key: (index: Int, item: PartnerNews) -> Any,
    val items: List<PartnerNews>
): (Int) -> Any {
    override fun invoke(p1: Int): Any {
        val index = p1
        // An index outside items throws. Keys must be unique across the whole list.
        return key.invoke(index, items[index])
    }

}

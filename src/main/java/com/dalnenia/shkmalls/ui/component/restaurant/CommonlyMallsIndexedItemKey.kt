package com.dalnenia.shkmalls.ui.component.restaurant

import com.dalnenia.shkmalls.share.data.Mall

// Reads the item at the index; no value is given for it.
internal class CommonlyMallsIndexedItemKey(
    private val items: List<Mall>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list still throws before null is returned.
        val mall = items[index]
        return null
    }
}

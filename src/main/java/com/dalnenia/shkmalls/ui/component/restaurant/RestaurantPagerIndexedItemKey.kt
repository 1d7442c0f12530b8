package com.dalnenia.shkmalls.ui.component.restaurant

// Reads the item at the index; no value is given for it.
internal class RestaurantPagerIndexedItemKey(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list still throws before null is returned.
        val item = items[index]
        return null
    }
}

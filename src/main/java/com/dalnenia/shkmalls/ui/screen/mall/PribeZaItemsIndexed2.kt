package com.dalnenia.shkmalls.ui.screen.mall

// Gives the content type of the item at an index; no type is set.
class PribeZaItemsIndexed2(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is still read, so an out-of-range index throws.
        items[index]
        return null
    }
}

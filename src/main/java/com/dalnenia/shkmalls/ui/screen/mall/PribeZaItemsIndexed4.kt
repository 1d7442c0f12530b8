package com.dalnenia.shkmalls.ui.screen.mall

// Gives the key of the item at an index.
class PribeZaItemsIndexed4(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws before key is ever called.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key.invoke(index, item)
    }
}

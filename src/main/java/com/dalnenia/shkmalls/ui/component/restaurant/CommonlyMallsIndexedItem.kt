package com.dalnenia.shkmalls.ui.component.restaurant

// Passes the index and the item at that index to the wrapped function.
internal class CommonlyMallsIndexedItem(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException unless index is from 0 to items.size minus one.
        val item = items[index]
        return itemContent.invoke(index, item)
    }
}

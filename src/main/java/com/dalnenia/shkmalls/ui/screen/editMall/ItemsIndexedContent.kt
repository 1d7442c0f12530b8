package com.dalnenia.shkmalls.ui.screen.editMall

// Builds an item key from its index and the item at that index.
class ItemsIndexedContent(
    private val content: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // An index outside items throws instead of reaching content.
        val item = items[index]
        return content(index, item)
    }
}

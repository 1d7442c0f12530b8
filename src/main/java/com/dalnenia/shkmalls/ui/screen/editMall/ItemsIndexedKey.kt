package com.dalnenia.shkmalls.ui.screen.editMall

// Every item gets the default null content type.
class ItemsIndexedKey(
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside items, even though the result is unused.
        items[index]
        return null
    }
}

package com.dalnenia.shkmalls.ui.screen.editMall

// Reads the item at the given index and yields no value.
internal class EditFavouriteMallItemsIndexedDefault2(
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The read is kept so that an index outside items still throws.
        items[(p1 as Number).toInt()]
        return null
    }
}

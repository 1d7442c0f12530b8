package com.dalnenia.shkmalls.ui.screen.editMall

import app.function.ComposableFunction2

// Applies the given function to the index and the item at that index.
internal class EditFavouriteMallItemsIndexedDefault1(
    private val content: ComposableFunction2,
    private val items: List<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        // Passes the index first and the item second. An index outside items throws.
        return content.invoke(index, items[index])
    }
}

package com.dalnenia.shkmalls.ui.screen.editMall

// Applies the given function to the item at the given index.
internal class EditFavouriteMallItemsDefault2(
    private val transform: (Any?) -> Any?,
    private val source: List<Any?>,
) : (Any?) -> Any? {
    /**
     * Throws when the argument is not a Number or indexes outside source.
     */
    override fun invoke(p1: Any?): Any? = transform(source[(p1 as Number).toInt()])
}

/*
 * Supplies a function that ignores its argument and always returns null.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

object EditFavouriteMallItemsDefault1 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}

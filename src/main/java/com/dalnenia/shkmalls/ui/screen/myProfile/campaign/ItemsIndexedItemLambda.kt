/*
 * Passes an index and the item at that index in items to itemContent, returning its result.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import app.function.ComposableFunction2

class ItemsIndexedItemLambda(private val itemContent: ComposableFunction2, private val items: List<Any>) :
    Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = itemContent(index, items[index])
}

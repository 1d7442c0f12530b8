/*
 * Maps an index to function(items[index]), like ItemContentMapper; an out-of-range index throws.
 */
package com.dalnenia.shkmalls.ui.screen.payment

class ItemTypeMapper(private val function: (Any) -> Any, private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        val item = items[p1]
        return function(item)
    }
}

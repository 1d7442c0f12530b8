/*
 * Dispatches on caseIndex to one of several list behaviours over items. Case 0 forwards the item
 * at an Int index to onItemEvent. The other cases add rows to a LazyListScope through indexed
 * content and content-type helpers. The secondary constructor builds case 0.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.lazy.LazyListScope

class HomeContentPagerLambda(val items: List<Any?>, val onItemEvent: (Any?) -> Unit, val caseIndex: Int) : (@JvmSuppressWildcards Any?) -> Unit {

    constructor(onItemEvent: (Any?) -> Unit, items: List<Any?>) : this(items, onItemEvent, 0)
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 -> {
                p1 as Int
                // An index outside items throws.
                return onItemEvent(items[p1])
            }
            1 -> {
                p1 as LazyListScope
                // A null key makes the list key each row by its position.
                p1.items(
                    items.size, null,
                    ItemsIndexedContentType6(items), ItemsIndexedContent6(items, onItemEvent = onItemEvent)
                )
            }
            2 -> {
                p1 as LazyListScope
                // Items are shown in rows of two; a trailing single item forms its own row
                val listOfString = items.windowed(2, 2, true)
                // Five items give three rows, [a,b], [c,d] and [e]; the count passed here is the
                // row count, not items.size.
                p1.items(listOfString.size, null, ItemsIndexedContentType11(listOfString), ItemsIndexedContent11(listOfString, onItemEvent))
            }
            else -> {
                p1 as LazyListScope
                p1.items(
                    items.size, null,
                    ItemsIndexedContentType19(items), ItemsIndexedContent19(items, onItemEvent = onItemEvent)
                )
            }
        }

    }

}

/*
 * Turns a two-argument content function into an index-only function by looking up the mall at each
 * index.
 */
package com.dalnenia.shkmalls.ui.component.home

import com.dalnenia.shkmalls.share.data.Mall

class CommonlyMallsItemLambda(
    private val content: (Int, Mall) -> Any,
    private val malls: List<Mall>,
) : (Int) -> Any? {

    override operator fun invoke(value1: Int): Any? = content(value1, malls[value1])
}

/*
 * Stores in the index state the pager's current page minus the offset, as mapped by wrapIndex with
 * the page count.
 */
package app.content

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import util.TextUnitHelper

fun RealTimeEventPageSync(pagerState: PagerState,
                          pageOffset: Int,
                          pageCount: Int,
                          pageIndexState: MutableIntState){
    pageIndexState.intValue = TextUnitHelper.wrapIndex(pagerState.currentPage - pageOffset, pageCount)
}

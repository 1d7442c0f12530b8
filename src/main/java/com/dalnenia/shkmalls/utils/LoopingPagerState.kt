package com.dalnenia.shkmalls.utils

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/**
 * A pager that seems endless: it offers Int.MAX_VALUE pages and starts near the middle, on a page
 * that maps to item 0, so callers wrap a page with (page - startPage).mod(pageCount). Returns
 * (startPage, state). Stood nowhere; written from its caller.
 */
@Composable
fun UIHelper.rememberLoopingPagerState(pageCount: Int): Pair<Int, PagerState> {
    val startPage = if (pageCount > 0) (Int.MAX_VALUE / 2).let { it - it % pageCount } else 0
    val state = rememberPagerState(initialPage = startPage) { if (pageCount > 0) Int.MAX_VALUE else 0 }
    return startPage to state
}

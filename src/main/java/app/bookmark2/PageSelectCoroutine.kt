/*
 * Switches the bookmark pager to the tab at the page index, scrolls the list back to the top, then
 * refreshes in the background.
 */
package app.bookmark2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.bookmark.RewardsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun bookmarkTabPageSelectCoroutine(
    bookmarkTab: Array<MyBookmarkTab>,
    page: Int,
    pagerState: LazyListState,
    currentTab: MutableState<MyBookmarkTab>,
    coroutineScope: CoroutineScope,
    viewModel: RewardsViewModel,
) {
    // The page must be a valid index into bookmarkTab, or array access throws.
    currentTab.value = bookmarkTab[page]
    pagerState.scrollToItem(0)
    coroutineScope.launch {
        bookmarkRefresh(viewModel, currentTab)
    }
}

/*
 * Wraps a bookmark refresh as a no-argument callback. The callback launches bookmarkRefresh in the
 * given coroutine scope, so the caller returns at once while the refresh runs.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.bookmark

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BookmarkRefreshAction(
    private val scope: CoroutineScope,
    private val tabs: Array<BookmarkTab>,
    private val tabIndex: Int,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val selectedTab: MutableState<BookmarkTab>,
    private val viewModel: MyBookmarkViewModel
) : () -> Unit {
    override fun invoke() {
        // tabIndex is fixed when the object is built, so each instance always refreshes with that
        // same index.
        scope.launch { bookmarkRefresh(tabs, tabIndex, listState, selectedTab, scope, viewModel) }
    }
}

/*
 * Wires a bookmark screen to its view model: two launched collectors copy content state and detail
 * events into Compose state, then the given tab is stored and a refresh starts in the background.
 */
package app.bookmark2

import androidx.compose.runtime.MutableState
import app.bookmark.RewardsViewModel
import app.navigation.NavRoute
import app.navigation.navigate
import app.state.BlockLoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun bookmarkScreenCoroutine(
    coroutineScope: CoroutineScope,
    bookmark: MyBookmarkTab,
    viewModel: RewardsViewModel,
    currentState: MutableState<BlockLoadState>,
    currentDetail: MutableState<RewardsViewModel.RewardsDetail?>,
    bookmarkTab: MutableState<MyBookmarkTab>,
) {
    coroutineScope.launch {
        // Collect suspends while the flow stays active, so each collector runs in its own launch
        // to avoid blocking the steps after it.
        viewModel.getContentState().collect {
            currentState.value = it
        }
    }
    coroutineScope.launch {
        viewModel.getDetailEvents()
            .collect { detail ->
                // The placeholder detail opens the host route instead of being shown
                if (detail == RewardsViewModel.RewardsDetail.PlaceholderDetail) {
                    navigate(NavRoute.HostRoute(null))
                } else {
                    currentDetail.value = detail
                }
            }
    }
    // The tab is set before the refresh is launched so that bookmarkRefresh reads the new tab.
    bookmarkTab.value = bookmark
    coroutineScope.launch {
        bookmarkRefresh(viewModel, bookmarkTab)
    }
}

/*
 * Builds the bookmark screen. It gets the view model from Koin, keeps the selected tab, scroll
 * position and image heights across recompositions, and turns the view model's flows into Compose
 * state. A one-time effect starts the initial load with the requested tab and passes it the
 * mutable error, navigation and selected-tab states. All content sits inside a loading box that
 * blocks input while the view model reports LoadingShow.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.bookmark

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.ui.base.bottomSheetBlockLoadingBox
import kotlinx.coroutines.flow.StateFlow
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MyBookmarkListScreen(navController: NavController, tab: BookmarkTab?) {
    val viewModel = koinViewModel<MyBookmarkViewModel>()
    val scope = rememberCoroutineScope()
    // Starts on REWARDS whatever tab was passed in; the tab argument only reaches
    // bookmarkInitialLoad.
    val selectedTab = remember { mutableStateOf(BookmarkTab.REWARDS) }
    val tabs = BookmarkTab.values()
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val density = LocalDensity.current
    // Two heights start at 0.dp in a snapshot state list, so a write to either entry recomposes
    // the code that reads it.
    val imageHeights = remember { listOf(0.dp, 0.dp).toMutableStateList() }
    // The lists are read once per view model: each read of the Impl's properties starts a new flow.
    val rewards = remember(viewModel) { viewModel.bookmarkRewardList as StateFlow<List<*>> }.collectAsState()
    val shops = remember(viewModel) { viewModel.bookmarkShopList as StateFlow<List<*>> }.collectAsState()
    val positionY by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    val errorState = remember { mutableStateOf<Output.Error?>(null) }
    val navigateState = remember { mutableStateOf<MyBookmarkViewModel.MyBookmarkNavigation?>(null) }
    val loadingState = viewModel.loading.collectAsState()
    // Only LoadingShow counts as loading; null and LoadingDismiss do not.
    val loading = remember { derivedStateOf { loadingState.value == MyBookmarkViewModel.MyBookmarkLoading.LoadingShow } }
    // derivedStateOf triggers recomposition only when the first item starts or stops being
    // visible, not on every change of the scroll index.
    val isFirstItemVisible = remember { derivedStateOf { listState.firstVisibleItemIndex == 0 } }

    // Keyed on Unit, so the initial load runs once when the screen enters composition. It does not
    // run again on recomposition.
    LaunchedEffect(Unit) {
        bookmarkInitialLoad(scope, tab, viewModel, errorState, navigateState, selectedTab)
    }
    bottomSheetBlockLoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = { loading.value }
    ) {
        // The content gets the same selectedTab, listState, scope and state holders created above,
        // so its changes show up here as well.
        bookmarkScreenContent(viewModel, rewards, selectedTab, loading, errorState, navController, listState, shops, tabs, scope, density, imageHeights, isFirstItemVisible, navigateState)
    }
}

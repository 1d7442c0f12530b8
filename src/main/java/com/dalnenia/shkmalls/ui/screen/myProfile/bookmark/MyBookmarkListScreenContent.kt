/*
 * Builds the bookmark page and the pieces it is assembled from: the tab mapping, the loading
 * helpers for the first load and for each tab, the item renderers and the screen itself. Errors
 * and navigation flow from the view model into MutableStates through collectors that
 * bookmarkInitialLoad starts, and the screen reads those states on each composition. The selected
 * tab is set before each fetch is requested. Navigation values are consumed during composition and
 * then reset to null, so each one is acted on once.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.bookmark

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.Dimens
import bookmark.BookmarkReward
import bookmark.BookmarkShop
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.EventDetailScreenDestination
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.myProfile.bookmark.BookmarkRewardCard
import com.dalnenia.shkmalls.ui.component.myProfile.bookmark.BookmarkShopCard
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.parking.MainDestination

/**
 * Maps a UI tab to the view model's list tab. The when covers both constants, so a new BookmarkTab
 * constant needs a branch here.
 */
private fun BookmarkTab.toListTab(): MyBookmarkViewModel.MyBookmarkListTab = when (this) {
    BookmarkTab.REWARDS -> MyBookmarkViewModel.MyBookmarkListTab.Reward
    BookmarkTab.SHOPS -> MyBookmarkViewModel.MyBookmarkListTab.Shop
}

/**
 * Starts collecting errors and navigation, opens [tab] (rewards when none is given) and fetches
 * its list.
 */
internal fun bookmarkInitialLoad(
    scope: CoroutineScope,
    tab: BookmarkTab?,
    viewModel: MyBookmarkViewModel,
    errorState: MutableState<Output.Error?>,
    navigateState: MutableState<MyBookmarkViewModel.MyBookmarkNavigation?>,
    selectedTab: MutableState<BookmarkTab>,
) {
    // Each collector runs until scope is cancelled, so calling this twice on one scope collects
    // each flow twice.
    scope.launch { viewModel.error.collect { errorState.value = it } }
    scope.launch { viewModel.navigate.collect { navigateState.value = it } }
    // The fetch reads selectedTab after it is set, so the requested list matches the displayed
    // tab.
    selectedTab.value = tab ?: BookmarkTab.REWARDS
    viewModel.createInput(MyBookmarkViewModel.MyBookmarkInput.Fetch(selectedTab.value.toListTab()))
}

/** Switches to the tab at [tabIndex], scrolls back to the top and fetches that tab's list. */
internal suspend fun bookmarkRefresh(
    tabs: Array<BookmarkTab>,
    tabIndex: Int,
    listState: LazyListState,
    selectedTab: MutableState<BookmarkTab>,
    scope: CoroutineScope,
    viewModel: MyBookmarkViewModel,
) {
    // An index outside tabs throws here, before anything else changes.
    selectedTab.value = tabs[tabIndex]
    // scrollToItem suspends until the jump is done, so the fetch below is launched only after the
    // list is back at the top.
    listState.scrollToItem(0)
    // The fetch is launched on scope rather than awaited, so this function returns without waiting
    // for it.
    scope.launch { viewModel.createInput(MyBookmarkViewModel.MyBookmarkInput.Fetch(tabs[tabIndex].toListTab())) }
}

/**
 * Returns the renderer for one reward cell in a row. The index argument is ignored, and each item
 * must be a BookmarkReward, or the cast throws. Brand and bookmark taps each build a
 * BookmarkActionHandler on the view model and invoke it with the tap's arguments.
 */
internal fun bookmarkRewardItemsContent(viewModel: MyBookmarkViewModel): @Composable RowScope.(Any?, Int, Modifier) -> Unit =
    { item, _, modifier ->
        BookmarkRewardCard(
            modifier = modifier,
            bookmarkReward = item as BookmarkReward,
            onClickBrand = { id, type -> BookmarkActionHandler(viewModel, 0)(id, type) },
            onClickReward = { viewModel.createInput(MyBookmarkViewModel.MyBookmarkInput.ClickReward(it)) },
            onClickBookmarkButton = { id, isBookmark -> BookmarkActionHandler(viewModel, 1)(id, isBookmark) },
        )
    }

/**
 * Returns the renderer for a shop item, which must be a BookmarkShop, or the cast throws. A
 * bookmark tap sends the opposite of the current state: an already bookmarked shop is removed, and
 * any other shop is added.
 */
internal fun bookmarkShopItemContent(viewModel: MyBookmarkViewModel): @Composable LazyItemScope.(Any?) -> Unit = { item ->
    BookmarkShopCard(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
        bookmarkShop = item as BookmarkShop,
        onClickBookmark = { shopId, isBookmarked ->
            viewModel.createInput(
                if (isBookmarked) MyBookmarkViewModel.MyBookmarkInput.RemoveFromBookmarkShop(shopId)
                else MyBookmarkViewModel.MyBookmarkInput.AddToBookmarkShop(shopId)
            )
        },
        onClickShop = { viewModel.createInput(MyBookmarkViewModel.MyBookmarkInput.ClickShop(it)) },
    )
}

/**
 * The empty message follows selectedTab at render time: the rewards text on the rewards tab, and
 * the shops text otherwise.
 */
internal fun bookmarkEmptyContent(selectedTab: MutableState<BookmarkTab>): @Composable LazyItemScope.() -> Unit = {
    Body1Text(
        modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
        text = stringResource(
            if (selectedTab.value == BookmarkTab.REWARDS) R.string.bookmark_empty_rewards else R.string.bookmark_empty_shops
        ),
        textAlign = TextAlign.Center,
    )
}

/**
 * The bookmark page: top bar, the two tabs, the selected tab's list, an explore button on the
 * empty reward tab, and the error page over it; each navigation is acted on once.
 */
@Composable
internal fun bookmarkScreenContent(
    viewModel: MyBookmarkViewModel,
    rewards: State<List<*>>,
    selectedTab: MutableState<BookmarkTab>,
    loading: State<Boolean>,
    errorState: MutableState<Output.Error?>,
    navController: NavController,
    listState: LazyListState,
    shops: State<List<*>>,
    tabs: Array<BookmarkTab>,
    scope: CoroutineScope,
    density: Density,
    imageHeights: SnapshotStateList<Dp>,
    isFirstItemVisible: State<Boolean>,
    navigateState: MutableState<MyBookmarkViewModel.MyBookmarkNavigation?>,
) {
    Column(Modifier.fillMaxSize()) {
        // The divider under the bar shows once the first list item is no longer visible.
        BackNavBar(
            title = stringResource(R.string.my_bookmark),
            onNavigationAction = { viewModel.navigate(MyBookmarkViewModel.MyBookmarkNavigation.Back) },
            showDivider = !isFirstItemVisible.value,
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Each tab's click handler carries its own index, and the selected tab is drawn in the
            // primary colour.
            tabs.forEachIndexed { index, tab ->
                H3Text(
                    modifier = Modifier
                        .clickable(onClick = BookmarkRefreshAction(scope, tabs, index, listState, selectedTab, viewModel))
                        .padding(Dimens.itemSpacing),
                    text = stringResource(if (tab == BookmarkTab.REWARDS) R.string.bookmark_tab_rewards else R.string.bookmark_tab_shops),
                    color = if (tab == selectedTab.value) AppColors.Primary else AppColors.Surface,
                )
            }
        }
        // weight(1f) gives the list the height left after the bar, the tabs and any button.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState,
        ) {
            // The builder receives this list's scope along with the tab, the data and the loading
            // state.
            BookmarkLazyColumnBuilder(selectedTab, rewards, loading, viewModel, shops)(this)
        }
        // Worked case: the rewards tab with an empty list and loading false shows the button;
        // while loading, or on the shops tab, it is hidden.
        if (selectedTab.value == BookmarkTab.REWARDS && rewards.value.isEmpty() && !loading.value) {
            PrimaryLargeButton(
                modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
                onClick = { viewModel.navigate(MyBookmarkViewModel.MyBookmarkNavigation.ExploreReward) },
                text = stringResource(R.string.bookmark_explore_rewards),
            )
        }
    }
    // Only GeneralError and NetworkError draw a page; null or any other error draws nothing.
    when (val error = errorState.value) {
        is Output.Error.GeneralError -> GeneralErrorFullPageBox(Modifier.fillMaxWidth(), error.errorCode, error.traceId, error.message)
        is Output.Error.NetworkError -> NetworkErrorFullPageBox(Modifier.fillMaxWidth(), message = error.message)
        else -> {}
    }
    // This runs during composition, not in an effect, and the value is cleared afterwards so the
    // next composition finds null. A reward id of 42 goes to the route RewardDetailScreen/42.
    navigateState.value?.let { navigation ->
        when (navigation) {
            is MyBookmarkViewModel.MyBookmarkNavigation.RewardDetail -> navController.navigate("RewardDetailScreen/${navigation.id}")
            is MyBookmarkViewModel.MyBookmarkNavigation.EventDetail -> navController.navigate(EventDetailScreenDestination.buildRoute(navigation.id))
            is MyBookmarkViewModel.MyBookmarkNavigation.ShopDetail -> navController.navigate(ShopDetailScreenNavDestination.createRoute(navigation.id))
            is MyBookmarkViewModel.MyBookmarkNavigation.BrandDetail -> navController.navigate(BrandPartnerDetailScreenNavDestination.createRoute(navigation.id))
            is MyBookmarkViewModel.MyBookmarkNavigation.PribeZa -> navController.navigate(PribeZaScreenNavDestination.buildRoute(navigation.id))
            // Going to the main rewards destination is launched on scope, so the rest of this
            // block, including the reset, runs without waiting for it.
            MyBookmarkViewModel.MyBookmarkNavigation.ExploreReward -> scope.launch {
                FragmentNavigator.navigateToMain(FragmentTag.Host(), MainDestination.Reward)
            }
            MyBookmarkViewModel.MyBookmarkNavigation.Back -> navController.popBackStack()
        }
        // Resetting to null causes one more recomposition, in which no navigation is done.
        navigateState.value = null
    }
}

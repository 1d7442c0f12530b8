/*
 * Shows a paged list of rewards for one of several list types, with a title bar, optional category
 * tabs and filter and sort buttons. A Koin-injected RewardListViewModel drives it. The screen
 * sends inputs through createInput (the first Fetch, LoadMore, ClickFilter, ClickSort, Back and
 * bottom-sheet results) and collects the view model's StateFlows for the list, loading, title,
 * filter and sorting state. Navigation requests come back through vm.navigate into navigateTo,
 * which the screen turns into NavController calls and then clears. The filter and sorting bottom
 * sheets hand their results back through the back stack entry's savedStateHandle, and the screen
 * forwards them to the view model and resets each key to null.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toCategoryName
import com.dalnenia.shkmalls.extensions.toSortingSelection
import com.dalnenia.shkmalls.model.global.GeneralBottomSheetEntity
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.EventDetailScreenDestination
import com.dalnenia.shkmalls.navigation.GeneralListBottomSheetDestination
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingVIPType
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardCategoryFilterTabRow
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.reward.model.RewardFilterSelection
import app.theme.AppColors
import app.theme.Dimens

/**
 * rewardListType picks the title, which header rows are shown and which Fetch input is sent.
 * rewardListCategoryState supplies the selected category name, which is used both for the tab
 * highlight and for the Mall and Category fetches.
 */
@Composable
fun RewardListScreen(
    navController: NavController,
    rewardListType: RewardListScreenType,
    rewardListCategoryState: RewardListCategoryState,
) {
    // Holds one measured tab width per category tab. It is shared by CategoryTabsContent and
    // RewardTabIndicator, and it is a state list so that changes to it recompose the indicator.
    val tabWidths = remember {
        mutableStateListOf<Dp>()
    }

    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current

    val lazyListState = rememberLazyListState()
    // Becomes true once the last item of the list is visible
    val loadMore = remember {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The > 0 check stops an empty list from triggering, because a missing last item falls
            // back to index 0. For example, with 20 items and index 19 visible, 19 >= 19 gives
            // true. A list of one item never triggers, because its last index is 0.
            lastVisibleIndex > 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }

    // The view model is cast to RewardListViewModelImpl throughout, so this screen needs Koin to
    // provide that implementation. Any other implementation would fail the cast at runtime.
    val vm: RewardListViewModel = koinViewModel()
    val rewardList = vm.rewardList.collectAsState()
    val filterList = (vm as RewardListViewModelImpl).rewardCategoryList.collectAsState()
    val pageLoading = vm.pageLoading.collectAsState()
    val moreLoading = vm.moreLoading.collectAsState()

    // Holds the latest navigation request from vm.navigate until the block at the end of the
    // function acts on it and sets it back to null.
    val navigateTo = remember {
        mutableStateOf<RewardListViewModel.RewardListNavigation?>(null)
    }
    // Stays null until the app config has loaded. The VIP title falls back to a string resource
    // while it is null or blank.
    val vipTitle = remember {
        mutableStateOf<String?>(null)
    }
    val error = remember {
        mutableStateOf<Output.Error?>(null)
    }

    val backStackEntryState = navController.currentBackStackEntryAsState()
    // The filtering bottom sheet's result is read from the current back stack entry under this
    // key. The read runs on every recomposition, so it picks up whatever value is stored at that
    // moment.
    val rewardFilterSelection = backStackEntryState.value
        ?.savedStateHandle
        ?.get<SelectedRewardFilterSelection>("REWARD_FILTER_SELECTION")
    val rewardFilterSelectionState = remember {
        mutableStateOf<SelectedRewardFilterSelection?>(null)
    }
    // Overwritten on every recomposition, so this state always mirrors the saved-state value.
    // After the key is cleared below, it becomes null again.
    rewardFilterSelectionState.value = rewardFilterSelection

    val sortingOptions = vm.sortingOptions
    // Built on every recomposition because stringResource needs a composable context. The entries
    // keep the order of sortingOptions, so a position in this list is also a position in
    // sortingOptions.
    val sortingEntityList = GeneralEntityList(
        sortingOptions.map {
            GeneralBottomSheetEntity(
                stringResource(it.toSortingSelection().resId)
            )
        }
    )
    val rewardFilterState = vm.filterSelection.collectAsState()
    val sortingState = vm.sortingSelection.collectAsState()
    val defaultSorting = vm.isDefaultSorting.collectAsState()
    val defaultFiltering = vm.isDefaultFiltering.collectAsState()
    // The position of the current sorting option within sortingOptions. It starts at 0 and is
    // passed to the sorting sheet as its selected row.
    val selectedSorting = remember { mutableIntStateOf(0) }

    // Mirrors moreLoading as derived state and is handed to RewardListBlockContent.
    val imeState = remember {
        derivedStateOf { moreLoading.value }
    }
    val title = vm.title.collectAsState()

    // Apply the selection returned by the filtering bottom sheet once, then clear it
    if (rewardFilterSelectionState.value != null) {
        val s = rewardFilterSelectionState.value
        // The non-null assertion holds because the enclosing if has just checked the same state
        // value.
        val start = s!!.pointRangeStart
        val end = s.pointRangeEnd
        val inStock = s.inStock
        val filterSelection = RewardFilterSelection(
            pointRangeStart = start,
            pointRangeEnd = end,
            inStock = inStock
        )

        (vm as RewardListViewModelImpl).createInput(
            RewardListViewModel.RewardListInput.RewardFilteringResult(
                filterSelection
            )
        )
        // The key is cleared so that the next recomposition reads null and the same filter result
        // is not sent to the view model a second time.
        backStackEntryState.value
            ?.savedStateHandle
            ?.set("REWARD_FILTER_SELECTION", null as SelectedRewardFilterSelection?)
    }

    // Keeps selectedSorting in step with the view model's sorting choice. If that choice is not
    // found in sortingOptions, indexOf returns -1 and the previous index is kept.
    LaunchedEffect(sortingState.value) {
        val index = sortingOptions.indexOf(sortingState.value)
        if (index >= 0) {
            selectedSorting.intValue = index
        }
    }

    // Pass the index picked in the sorting bottom sheet to the view model, then clear it
    LaunchedEffect(backStackEntryState.value?.savedStateHandle) {
        launch {
            backStackEntryState.value
                ?.savedStateHandle
                ?.getStateFlow<Int?>("REWARD_SORTING_SELECTION", null)
                ?.collect {
                    if (it != null) {
                        // The value emitted under this key is treated as an index into
                        // sortingOptions. It must be within range, or the lookup throws.
                        val selectedSortingOption = sortingOptions[it]
                        (vm as RewardListViewModelImpl).createInput(
                            RewardListViewModel.RewardListInput.RewardSortingResult(
                                selectedSortingOption
                            )
                        )
                        // Resetting the key to null matters because a StateFlow does not emit a
                        // value equal to its current one. Without the reset, picking the same
                        // index twice in a row would not reach the view model the second time.
                        backStackEntryState.value
                            ?.savedStateHandle
                            ?.set<Int>("REWARD_SORTING_SELECTION", null)
                    }
                }
        }
    }


    // The constant key makes this effect run once while the screen stays in composition. The
    // collectors are launched on the remembered scope rather than the effect's own scope, so they
    // last until the composable leaves composition.
    LaunchedEffect("") {
        coroutineScope.launch {
            vm.navigate.collect {
                navigateTo.value = it
            }
        }
        coroutineScope.launch {
            vm.uiError.collect {
                // Any value that is not an Output.Error maps to null, which removes the error
                // overlay.
                error.value = it as? Output.Error
            }
        }

        (vm as RewardListViewModelImpl).createInput(
            fetchInputType(rewardListType, rewardListCategoryState)
        )

    }

    val appLifecycleHelper = koinInject<AppLifecycleHelper>()

    // Sets vipTitle every time configLoaded emits true, and ignores false emissions.
    LaunchedEffect(Unit) {
        appLifecycleHelper.configLoaded.collect {
            if (it) vipTitle.value = LanguageHelper.getLanguageKeyFor(MemberTier.VIP)
        }
    }

    // The header goes in topBar. The list is drawn inside fullPageBlockLoadingBox, which reads
    // pageLoading through a lambda.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding(),
        topBar = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BackNavBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = when (rewardListType) {
                        is RewardListScreenType.ThemeList -> title.value ?: ""
                        RewardListScreenType.EventList -> stringResource(R.string.big_event)
                        RewardListScreenType.AllList -> stringResource(R.string.reward_page_title)
                        RewardListScreenType.RecommendedList -> stringResource(R.string.recommend_rewards)
                        is RewardListScreenType.BrandRewardList -> title.value ?: ""
                        is RewardListScreenType.MallRewardList -> title.value ?: ""
                        is RewardListScreenType.CategoryList -> stringResource(R.string.reward_page_title)
                        is RewardListScreenType.ForVIPWithBrand,
                        is RewardListScreenType.ForVIPWithCategory -> {
                            // VIP title fallback: the view model's title if it is non-null.
                            // Otherwise for_vip is formatted with vipName, where vipName is the
                            // loaded VIP key if it is not blank and the vip_members string if it
                            // is.
                            val vipName = vipTitle.value?.takeIf { it.isNotBlank() }
                                ?: stringResource(R.string.vip_members)
                            title.value ?: stringResource(R.string.for_vip, vipName)
                        }
                    },
                    onNavigationAction = {
                        (vm as RewardListViewModelImpl).createInput(RewardListViewModel.RewardListInput.Back)
                    },
                    showDivider = true
                )
                // ThemeList, BrandRewardList, ForVIPWithBrand and RecommendedList show only the
                // filter and sort row, in the else branch. EventList shows neither tabs nor that
                // row. Every other type shows category tabs when categories exist, followed by the
                // filter and sort row.
                if (rewardListType !is RewardListScreenType.ThemeList && rewardListType !is RewardListScreenType.BrandRewardList && rewardListType !is RewardListScreenType.ForVIPWithBrand && rewardListType !is RewardListScreenType.RecommendedList) {
                    if (rewardListType is RewardListScreenType.EventList) {
                    } else {
                        val cat = filterList.value
                        if (!cat.isNullOrEmpty()) {
                            val tabs = cat
                            // This adds one 0.dp entry per category tab not yet listed.
                            repeat(tabs.size - tabWidths.size) { tabWidths.add(0.dp) }
                            // The result is -1 when no category's name matches the current
                            // categoryName value.
                            val selectedTabIndex = tabs.indexOfFirst { category ->
                                category.toCategoryName() == rewardListCategoryState.categoryName.value
                            }

                            ScrollableTabRow(
                                selectedTabIndex = selectedTabIndex,
                                modifier = Modifier.fillMaxWidth(),
                                backgroundColor = AppColors.White,
                                edgePadding = 0.dp,
                                indicator = { tabPositions ->
                                    RewardTabIndicator(tabPositions, selectedTabIndex, tabWidths)
                                },
                                divider = {},
                                tabs = {
                                    CategoryTabsContent(
                                        filterList,
                                        selectedTabIndex,
                                        vm,
                                        rewardListCategoryState,
                                        density,
                                        tabWidths
                                    )()
                                }
                            )
                            // Drawn only together with the tab row, so a screen with no categories
                            // shows no divider here.
                            GenericDivider(Modifier.fillMaxWidth().height(1.dp))
                        }

                        // The start and end buttons show as selected when filtering or sorting
                        // differs from its default. Clicking them only sends ClickFilter or
                        // ClickSort; the actual navigation comes back later through vm.navigate.
                        RewardCategoryFilterTabRow(
                            modifier = Modifier.fillMaxWidth().padding(0.dp, Dimens.padding, 0.dp, 0.dp),
                            onClickStartButton = {
                                (vm as RewardListViewModelImpl).createInput(
                                    RewardListViewModel.RewardListInput.ClickFilter
                                )
                            },
                            onClickEndButton = {
                                (vm as RewardListViewModelImpl).createInput(
                                    RewardListViewModel.RewardListInput.ClickSort
                                )
                            },
                            startButtonTitle = stringResource(R.string.filter),
                            endButtonTitle = stringResource(R.string.sort),
                            startButtonImage = painterResource(R.drawable.ic_filter_for_reward),
                            endButtonImage = painterResource(R.drawable.ic_sort_for_reward),
                            startSelected = !defaultFiltering.value,
                            endSelected = !defaultSorting.value
                        )
                    }
                } else {
                    // Same filter and sort row as above, for the types that have no category tabs.
                    RewardCategoryFilterTabRow(
                        modifier = Modifier.fillMaxWidth().padding(0.dp, Dimens.padding, 0.dp, 0.dp),
                        onClickStartButton = {
                            (vm as RewardListViewModelImpl).createInput(
                                RewardListViewModel.RewardListInput.ClickFilter
                            )
                        },
                        onClickEndButton = {
                            (vm as RewardListViewModelImpl).createInput(
                                RewardListViewModel.RewardListInput.ClickSort
                            )
                        },
                        startButtonTitle = stringResource(R.string.filter),
                        endButtonTitle = stringResource(R.string.sort),
                        startButtonImage = painterResource(R.drawable.ic_filter_for_reward),
                        endButtonImage = painterResource(R.drawable.ic_sort_for_reward),
                        startSelected = !defaultFiltering.value,
                        endSelected = !defaultSorting.value
                    )
                }
            }
        },
    ) { innerPadding ->
        fullPageBlockLoadingBox(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            isLoading = { pageLoading.value },
            onClick = {},
            content = {
                with(RewardListBlockContent(
                    innerPadding,
                    lazyListState,
                    rewardList,
                    vm,
                    pageLoading,
                    imeState
                )) { invoke() }
            }
        )
    }

    // The error view is drawn after the Scaffold, on top of the page. In a GeneralError, errorCode
    // fills items and traceId fills the title. Other error subtypes draw nothing.
    error.value?.let {
        when (it) {
            is Output.Error.GeneralError -> {
                GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = it.errorCode,
                    title = it.traceId,
                    message = it.message
                )
            }

            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = it.message
                )
            }

            else -> {}
        }
    }

    // Runs in composition, so LoadMore is sent every time this body recomposes while the last item
    // stays visible.
    if (loadMore.value) {
        (vm as RewardListViewModelImpl).createInput(
            RewardListViewModel.RewardListInput.LoadMore
        )
    }

    // Navigation happens during composition. navigateTo is then set to null so that a later
    // recomposition does not repeat the same navigation.
    navigateTo.value?.let {
        when (it) {
            is RewardListViewModel.RewardListNavigation.BrandDetail -> {
                navController.navigate(BrandPartnerDetailScreenNavDestination.createRoute(it.brandId))
            }

            is RewardListViewModel.RewardListNavigation.EventDetail -> {
                navController.navigate(EventDetailScreenDestination.buildRoute(it.rewardId))
            }

            is RewardListViewModel.RewardListNavigation.PribeZa -> {
                navController.navigate(PribeZaScreenNavDestination.buildRoute(it.mallId))
            }

            is RewardListViewModel.RewardListNavigation.RewardDetail -> {
                navController.navigate(RewardDetailScreenDestination.getDestination(it.rewardId))
            }

            // The sheet gets the sorting labels, a title, the current index and the key under
            // which its pick is expected. That key must match the one collected in the sorting
            // LaunchedEffect above.
            RewardListViewModel.RewardListNavigation.SortReward -> {
                navController.navigate(
                    GeneralListBottomSheetDestination.createRoute(
                        sortingEntityList,
                        stringResource(R.string.sort_by),
                        selectedSorting.intValue,
                        "REWARD_SORTING_SELECTION"
                    )
                )
            }

            is RewardListViewModel.RewardListNavigation.FilterReward -> {
                // The current filter state from the view model is copied into a
                // SelectedRewardFilterSelection. This is the same type the screen reads back under
                // REWARD_FILTER_SELECTION.
                val f = rewardFilterState.value

                val rewardFilterSelection = SelectedRewardFilterSelection(
                    f.pointRangeStart,
                    f.pointRangeEnd,
                    f.inStock
                )

                // The selection is passed as a route segment after Uri.encode, so characters in it
                // cannot break the route path.
                navController.navigate(
                    "RewardListFilteringBottomSheet/" + Uri.encode(a.toJson(rewardFilterSelection))
                )
            }

            is RewardListViewModel.RewardListNavigation.Back -> {
                navController.navigateUp()
            }
        }
        navigateTo.value = null
    }
}

/**
 * Maps the screen type to the first Fetch input by wrapping the matching RewardListSortingType.
 * Types with an id and name pass them on. ThemeList also passes gaName. The mall and category
 * types take the category name from rewardListCategoryState at the time of the call.
 */
private fun fetchInputType(
    rewardListType: RewardListScreenType,
    rewardListCategoryState: RewardListCategoryState,
): RewardListViewModel.RewardListInput {
    return when (rewardListType) {
        is RewardListScreenType.ThemeList -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.ThemeList(
                rewardListType.id,
                rewardListType.name,
                rewardListType.gaName
            )
        )

        is RewardListScreenType.RecommendedList -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.Recommended
        )

        is RewardListScreenType.BrandRewardList -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.BrandList(rewardListType.id, rewardListType.name)
        )

        is RewardListScreenType.EventList -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.Event
        )

        is RewardListScreenType.AllList -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.All
        )

        is RewardListScreenType.MallRewardList -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.MallRewardList(
                rewardListType.id,
                rewardListType.name,
                rewardListCategoryState.categoryName.value
            )
        )

        // CategoryList is matched as a single object, with no type check, and sends only the
        // current category name.
        RewardListScreenType.CategoryList -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.Category(rewardListCategoryState.categoryName.value)
        )

        is RewardListScreenType.ForVIPWithBrand -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.VIP(
                RewardListSortingVIPType.Brand(rewardListType.id, rewardListType.name)
            )
        )

        is RewardListScreenType.ForVIPWithCategory -> RewardListViewModel.RewardListInput.Fetch(
            RewardListSortingType.VIP(
                RewardListSortingVIPType.Category(rewardListType.id)
            )
        )
    }
}

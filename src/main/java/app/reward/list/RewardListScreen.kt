/*
 * Displays a list of rewards for one of several sources, with a title bar, an optional category
 * tab row and a sort and filter bar above a pull-to-refresh list. State lives in
 * RewardListViewModel: the screen collects its flows, sends it events, and turns its one-shot
 * navigation and dialog emissions into local state that is handled and then cleared. Results from
 * the filter and sort bottom sheets come back through the current back stack entry's saved state
 * handle under fixed keys, and each one is cleared once applied. The reward source is chosen once
 * from rewardListType, and the first load is requested when the screen enters composition.
 */
package app.reward.list

import android.net.Uri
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.model.global.GeneralBottomSheetEntity
import com.dalnenia.shkmalls.model.global.GeneralEntityList
import com.dalnenia.shkmalls.model.reward.SelectedRewardFilterSelection
import app.dialog.DialogState
import app.json.GsonProvider
import app.links.MemberTierHelper
import app.member.MemberRepository
import app.model.RewardFilter
import app.model.RewardSource
import app.model.TierParam
import app.reward.category.categoryId
import app.reward.sort.toSortOption
import app.reward3.RewardListViewModel
import app.theme.AppDimens
import app.theme.ThemeColors
import app.tier.MemberTier
import app.ui.base.AlertDialogView
import app.ui.base.AppDivider
import app.ui.base.AppTopBar
import app.ui.base.CategoryTabRow
import app.ui.base.InfoDialogView
import app.ui.base.PullRefreshBox
import app.ui.filter.SortFilterBar
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * rewardListCategoryState supplies the selected category, which is read when the source is built
 * and when the tab row works out its selected index.
 */
@Composable
fun RewardListScreen(
    navController: NavController,
    rewardListType: RewardListType,
    rewardListCategoryState: CategoryState,
) {
    // Holds one width per category tab; RewardCategoryTabs and RewardTabIndicator receive the same
    // list, so both see the same width for each tab.
    val tabWidths = remember { mutableStateListOf<Dp>() }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val listState = rememberLazyListState()
    // True once the last item of the list is visible
    val shouldLoadMore = remember {
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // With 20 items, totalItemsCount - 1 is 19, so this turns true once index 19 is laid
            // out; on an empty list there is no visible item and the result is false.
            lastVisibleItem != null && lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    val vm = koinViewModel<RewardListViewModel>()
    val rewards = vm.rewards.collectAsState()
    val categories = vm.categories.collectAsState()
    val isRefreshing = vm.isRefreshing.collectAsState()
    val isLoadingMore = vm.isLoadingMore.collectAsState()
    // Holds the latest navigation emission until the check at the end of the function handles it
    // and sets it back to null.
    val navigation = remember { mutableStateOf<RewardListViewModel.Navigation?>(null) }
    val rewardFilterSelection = remember { mutableStateOf<SelectedRewardFilterSelection?>(null) }

    val backStackEntry = navController.currentBackStackEntryAsState()
    // Read again on every recomposition, so a value the filter sheet leaves under this key is
    // picked up as soon as this entry is current again.
    rewardFilterSelection.value =
        backStackEntry.value?.savedStateHandle?.get<SelectedRewardFilterSelection>("REWARD_FILTER_SELECTION")

    val rewardListSortEntities = vm.sortOptions
    // Labels are built in the same order as vm.sortOptions, so an index chosen in the sheet maps
    // straight back to rewardListSortEntities.
    val generalBottomSheetEntities = GeneralEntityList(
        rewardListSortEntities.map { GeneralBottomSheetEntity(stringResource(it.toSortOption().resId)) }
    )
    val filter = vm.filter.collectAsState()
    val selectedSort = vm.selectedSort.collectAsState()
    val isFilterActive = vm.isFilterActive.collectAsState()
    val isSortActive = vm.isSortActive.collectAsState()
    val indexOfSort = remember { mutableIntStateOf(0) }
    val showLoadingMore = remember { derivedStateOf { isLoadingMore.value } }
    val screenTitle = vm.title.collectAsState()

    // Apply the selection returned by the filter bottom sheet, then consume it
    if (rewardFilterSelection.value != null) {
        val selection = rewardFilterSelection.value!!
        val pointRangeStart = selection.pointRangeStart
        val pointRangeEnd = selection.pointRangeEnd
        val inStock = selection.inStock
        // The point range and stock flag come from the selection; the second and third constructor
        // arguments are fixed values in this call.
        vm.onEvent(
            RewardListViewModel.Event.ApplyFilter(
                RewardFilter(inStock, 0, 100000, pointRangeStart, pointRangeEnd)
            )
        )
        // Removing the key stops the next recomposition from finding the selection again and
        // sending ApplyFilter a second time.
        backStackEntry.value?.savedStateHandle?.set<SelectedRewardFilterSelection>("REWARD_FILTER_SELECTION", null)
    }

    val dialogState = remember { mutableStateOf<DialogState?>(null) }

    LaunchedEffect(selectedSort.value) {
        // indexOfFirst gives -1 when the selected sort is not in the list; that value is what the
        // sort sheet route receives as its index.
        indexOfSort.intValue = rewardListSortEntities.indexOfFirst { it == selectedSort.value }
    }

    // Apply the index returned by the sort bottom sheet, then consume it
    LaunchedEffect(backStackEntry.value?.savedStateHandle) {
        scope.launch {
            val entry = backStackEntry.value
            if (entry != null) {
                // A value under this key that cannot be read as Int makes get throw; the catch
                // turns that case into null, so no sort is applied.
                val sortIndex = try {
                    entry.savedStateHandle.get<Int>("REWARD_SORTING_SELECTION")
                } catch (e: Exception) {
                    null
                }
                // An index at or past the end of the list is ignored.
                if (sortIndex != null && sortIndex < rewardListSortEntities.size) {
                    vm.onEvent(RewardListViewModel.Event.SelectSort(rewardListSortEntities[sortIndex]))
                }
            }
            // The key is cleared whether or not a sort was applied, so a stale index is not read
            // again later.
            backStackEntry.value?.savedStateHandle?.set<Int>("REWARD_SORTING_SELECTION", null)
        }
    }

    // The constant key means this runs once each time the screen enters composition.
    LaunchedEffect("") {
        scope.launch {
            vm.navigation.collect { navigation.value = it }
        }
        scope.launch {
            vm.dialog.collect { dialogState.value = it }
        }
        // Category and CategoryGroup read the selected category only here, so the source reflects
        // the selection as it stands at first composition.
        val source = when (rewardListType) {
            is RewardListType.Mall -> RewardSource.Mall(rewardListType.id, rewardListType.name, rewardListType.code)
            is RewardListType.Expiring -> RewardSource.Expiring
            is RewardListType.Brand -> RewardSource.Brand(rewardListType.id, rewardListType.name)
            is RewardListType.Featured -> RewardSource.Featured
            is RewardListType.All -> RewardSource.All
            is RewardListType.CategoryGroup -> RewardSource.CategoryGroup(
                rewardListType.id,
                rewardListType.name,
                rewardListCategoryState.selectedCategory.value,
            )
            // Category is matched by equality rather than with is, unlike most of the other
            // branches.
            RewardListType.Category -> RewardSource.Category(rewardListCategoryState.selectedCategory.value)
            is RewardListType.TierById -> RewardSource.Tier(TierParam.ById(rewardListType.id, rewardListType.name))
            is RewardListType.TierByCode -> RewardSource.Tier(TierParam.ByCode(rewardListType.code))
        }
        vm.onEvent(RewardListViewModel.Event.LoadRewards(source))
    }

    val tierName = remember { mutableStateOf<String?>(null) }
    val memberRepository = koinInject<MemberRepository>()
    // Only a true emission sets the name; a later false leaves the previous value in place.
    LaunchedEffect(Unit) {
        memberRepository.vipStatus.collect { isVip ->
            if (isVip) {
                tierName.value = MemberTierHelper.getTierName(MemberTier.VIP)
            }
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Brand, CategoryGroup and Mall show the view model's title, which is an empty
                // string until that title is non-null.
                val title = when (rewardListType) {
                    RewardListType.All -> stringResource(2131953218)
                    is RewardListType.Brand -> screenTitle.value ?: ""
                    is RewardListType.Category -> stringResource(2131953218)
                    RewardListType.Featured -> stringResource(2131953181)
                    is RewardListType.CategoryGroup -> screenTitle.value ?: ""
                    RewardListType.Expiring -> stringResource(2131953223)
                    is RewardListType.Mall -> screenTitle.value ?: ""
                    is RewardListType.TierByCode, is RewardListType.TierById -> {
                        // A null or blank tier name falls back to a string resource; that tier
                        // text is formatted into the title only when the view model gives no
                        // title.
                        val tier = tierName.value?.takeIf { !it.isBlank() } ?: stringResource(2131953419)
                        screenTitle.value ?: stringResource(2131953189, tier)
                    }
                }
                AppTopBar(
                    Modifier.fillMaxWidth(),
                    title,
                    onBackClick = { vm.onEvent(RewardListViewModel.Event.BackClicked) },
                    showBackButton = true,
                )
                // Mall, Brand, TierById and Expiring get only the sort and filter bar; Featured
                // gets no bar; the remaining types may also get category tabs.
                when (rewardListType) {
                    is RewardListType.Mall, is RewardListType.Brand, is RewardListType.TierById, is RewardListType.Expiring -> {
                        SortFilterBar(
                            Modifier.fillMaxWidth().padding(top = AppDimens.spacingMedium),
                            { vm.onEvent(RewardListViewModel.Event.SortClicked) },
                            { vm.onEvent(RewardListViewModel.Event.FilterClicked) },
                            stringResource(2131953224),
                            stringResource(2131953219),
                            painterResource(2131231221),
                            painterResource(2131231105),
                            isSortActive.value,
                            isFilterActive.value,
                        )
                    }
                    is RewardListType.Featured -> {}
                    is RewardListType.Category, is RewardListType.CategoryGroup, is RewardListType.TierByCode, is RewardListType.All -> {
                        val categoryList = categories.value
                        if (categoryList != null && categoryList.isNotEmpty()) {
                            // Adds zero-width slots until there is one per category; when the list
                            // is already long enough the count is zero or negative and nothing is
                            // added, so the list never shrinks.
                            repeat(categories.value.orEmpty().size - tabWidths.size) {
                                tabWidths.add(0.dp)
                            }
                            // When no category matches the selection, indexOfFirst gives -1; the
                            // elvis fallback only applies if categories is null.
                            val selectedIndex = categories.value?.indexOfFirst {
                                it.categoryId() == rewardListCategoryState.selectedCategory.value
                            } ?: 0
                            CategoryTabRow(
                                selectedIndex,
                                Modifier.fillMaxWidth(),
                                ThemeColors.tabBackground,
                                edgePadding = 0,
                                indicator = { tabPositions -> RewardTabIndicator(tabPositions, selectedIndex, tabWidths) },
                                divider = {},
                                tabs = {
                                    RewardCategoryTabs(
                                        categories,
                                        selectedIndex,
                                        vm,
                                        rewardListCategoryState,
                                        density,
                                        tabWidths,
                                    )
                                },
                            )
                            AppDivider(modifier = Modifier.fillMaxWidth().height(1.dp))
                        }
                        // Drawn for these types even when there are no categories, in which case
                        // the tab row and divider are skipped.
                        SortFilterBar(
                            Modifier.fillMaxWidth().padding(top = AppDimens.spacingMedium),
                            { vm.onEvent(RewardListViewModel.Event.SortClicked) },
                            { vm.onEvent(RewardListViewModel.Event.FilterClicked) },
                            stringResource(2131953224),
                            stringResource(2131953219),
                            painterResource(2131231221),
                            painterResource(2131231105),
                            isSortActive.value,
                            isFilterActive.value,
                        )
                    }
                }
            }
        },
    ) { padding ->
        PullRefreshBox(
            Modifier.fillMaxSize().padding(padding),
            { isRefreshing.value },
            {},
        ) {
            // The scaffold padding is passed on to the content as well as being applied to the
            // refresh box.
            RewardListContent(padding, listState, rewards, vm, isRefreshing, showLoadingMore)
        }
    }

    // Only Alert and Info states show a dialog; the Info view receives the message alone.
    when (val dialog = dialogState.value) {
        is DialogState.Alert -> AlertDialogView(Modifier.fillMaxWidth(), dialog.title, dialog.message, dialog.action)
        is DialogState.Info -> InfoDialogView(Modifier.fillMaxWidth(), null, null, dialog.message)
        null -> {}
        else -> {}
    }

    // Checked in the body, so LoadMore is sent on each recomposition that happens while the last
    // item is visible.
    if (shouldLoadMore.value) {
        vm.onEvent(RewardListViewModel.Event.LoadMore)
    }

    // Handle a pending navigation request from the view model, then clear it
    if (navigation.value != null) {
        // Each navigation emission is handled once here and then cleared at the end of the block.
        when (val action = navigation.value) {
            is RewardListViewModel.Navigation.Back -> navController.popBackStack()
            is RewardListViewModel.Navigation.BrandPartnerDetail ->
                navController.navigate("BrandPartnerDetailScreenNav/" + action.id)
            is RewardListViewModel.Navigation.Filter -> {
                // The view model's current filter is sent to the sheet as JSON, URI-encoded so it
                // fits in a single route segment.
                val currentFilter = filter.value
                val selection = SelectedRewardFilterSelection(
                    currentFilter.pointRangeStart,
                    currentFilter.pointRangeEnd,
                    currentFilter.inStock,
                )
                navController.navigate(
                    "RewardListFilteringBottomSheet/" + Uri.encode(GsonProvider.gson.toJson(selection))
                )
            }
            is RewardListViewModel.Navigation.PribeZa -> navController.navigate("MallDetailScreenNav/0")
            is RewardListViewModel.Navigation.RewardDetail -> {
                val gson = GsonProvider.gson
                // Both query values are the JSON form of null, URI-encoded in the same way as the
                // other route arguments.
                val rewardListPhases = Uri.encode(gson.toJson(null as Any?))
                val enqueueStatus = Uri.encode(gson.toJson(null as Any?))
                navController.navigate(
                    "RewardDetailScreen/" + action.id + "?rewardListPhases=" + rewardListPhases +
                        ",enqueueStatus=" + enqueueStatus + ","
                )
            }
            RewardListViewModel.Navigation.Sort -> {
                // The route carries the encoded labels, the title, the current index and the
                // result key, which the sort effect above reads back from the saved state handle.
                val sortIndex = indexOfSort.intValue
                val title = stringResource(2131953216)
                navController.navigate(
                    "GeneralListBottomSheet/" + Uri.encode(GsonProvider.gson.toJson(generalBottomSheetEntities)) +
                        "/" + title + "/" + sortIndex + "/REWARD_SORTING_SELECTION"
                )
            }
            is RewardListViewModel.Navigation.EventDetail ->
                navController.navigate("EventDetailScreen/" + action.id)
            null -> {}
        }
        // Clearing the request keeps the next recomposition from navigating to the same
        // destination again.
        navigation.value = null
    }
}

/*
 * Shows the user's rewards, events and promos through MyRewardListViewModel, which is obtained
 * from Koin. The view model's flows are collected into Compose state and passed to
 * MyRewardListBody. The body reports tab taps, sheet changes and handled events back through
 * callbacks. A change of category sends a SelectedTab input to the view model, and the local
 * rewardSheetState decides whether the sorting or filter bottom sheet is showing. Navigation
 * events and promo errors stay in local state until the body clears them.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.navigation.MyRewardListEntrance
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListBaseViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MyRewardScreen(
    navController: NavController,
    state: MyRewardState,
    entrance: MyRewardListEntrance,
) {
    val context = LocalContext.current
    // Nullable, so the blur calls further down are skipped through ?. when there is no activity.
    val activity: HomeActivity? = context.findHomeActivity()
    val viewModel: MyRewardListViewModel =
        koinViewModel<MyRewardListViewModel>()
    val rewardLazyListState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()
    // Index into tabs, restored after recreation. It is written by the effect that syncs from
    // state and by onTabSelected.
    var selectedTab by rememberSaveable {
        mutableIntStateOf(0)
    }
    // Also restored after recreation. Every change restarts the effect keyed on category, which
    // sends the matching SelectedTab input.
    var category by rememberSaveable {
        mutableStateOf(MyRewardCategory.REWARDS)
    }
    val tabs = viewModel.tabs
    val currentTab = viewModel.currentTab
    val rewardList by viewModel.rewardList.collectAsState()
    val isLoading by viewModel.moreLoading.collectAsState()
    val isDefaultSorting by viewModel.isDefaultSorting.collectAsState()
    val isDefaultFilter by viewModel.isDefaultFilter.collectAsState()
    val isShowOptionBar by viewModel.isShowOptionBar.collectAsState(false)
    // Kept across recompositions and handed to MyRewardListBody, which is the only code here that
    // uses it.
    val itemHeightMap = remember { mutableStateListOf<Dp>() }

    // Titles are built in the same order as tabs, so selectedTab points to the same entry in both
    // lists. Each title comes from the titleResId of the category matching that tab.
    val rewardTabs = tabs.map {
        TabBarEntity.MyRewardTab(
            stringResource(
                when (it) {
                    MyRewardListTab.Event -> MyRewardCategory.EVENTS
                    MyRewardListTab.Reward -> MyRewardCategory.REWARDS
                    MyRewardListTab.Promo -> MyRewardCategory.Promos
                }.titleResId
            )
        )
    }
    // Not saveable, so after recreation the sheet starts Close.
    var rewardSheetState by remember {
        mutableStateOf(RewardSheetState.Close)
    }
    val rewardIsLoading by viewModel.pageLoading.collectAsState()
    // Stays null until errorTo emits for the first time.
    val rewardIsError by viewModel.errorTo.collectAsState(null)
    // True while the latest error from errorTo is PromoCollectionFailed and not yet dismissed.
    // Each emission sets it again, so a repeated failure (an equal error) shows the dialog again.
    var isPromoCollectionFailed by remember { mutableStateOf<Boolean?>(false) }
    // Collects errorTo apart from the collectAsState above. Any error other than
    // PromoCollectionFailed therefore sets the flag back to false.
    LaunchedEffect(viewModel) {
        viewModel.errorTo.collect { isPromoCollectionFailed = it is MyRewardListBaseViewModel.PromoUseError.PromoCollectionFailed }
    }
    // Holds the latest navigation event until the body calls onNavigationHandled, which resets it
    // to null.
    var navigation by remember {
        mutableStateOf<MyRewardListBaseViewModel.MyRewardListBaseViewModelNavigation?>(null)
    }
    // First locale of the current configuration, passed down for the body's formatting.
    val language = ConfigurationCompat.getLocales(
        LocalConfiguration.current
    )[0]

    // Runs on first composition and again on each category change. For example, tapping the Promos
    // tab sets category to Promos, and this sends SelectedTab(Promo).
    LaunchedEffect(key1 = category) {
        viewModel.createInput(
            MyRewardListViewModel.MyRewardListViewModelInput.SelectedTab(
                when (category) {
                    MyRewardCategory.REWARDS -> {
                        MyRewardListTab.Reward
                    }

                    MyRewardCategory.EVENTS -> {
                        MyRewardListTab.Event
                    }

                    MyRewardCategory.Promos -> {
                        MyRewardListTab.Promo
                    }
                }
            )
        )
    }

    // Keyed on Unit, so navigateTo is collected once. The collect runs in the remembered
    // coroutineScope rather than the effect's own scope, and it lasts until the composable leaves
    // composition.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            viewModel.navigateTo.collect {
                navigation = it
            }
        }
    }

    // Reruns when state.selectedTab.value or tabs change, but it reads state.category.value. When
    // tabs is empty it returns without doing anything. Example: with tabs [Reward, Event, Promo]
    // and category EVENTS, selectedTab becomes 1. If the tab is not in the list, indexOf gives -1.
    LaunchedEffect(
        key1 = state.selectedTab.value,
        key2 = tabs,
    ) {
        if (tabs.isEmpty()) return@LaunchedEffect
        state.category.value.let {
            selectedTab = tabs.indexOf(
                when (it) {
                    MyRewardCategory.REWARDS -> MyRewardListTab.Reward
                    MyRewardCategory.EVENTS -> MyRewardListTab.Event
                    MyRewardCategory.Promos -> MyRewardListTab.Promo
                }
            )
            category = it
        }
    }

    // Moves to HalfExpanded are rejected and skipHalfExpanded is true, so the sheet is only ever
    // Hidden or Expanded.
    val bottomState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden,
        confirmValueChange = remember {{it != ModalBottomSheetValue.HalfExpanded }}, skipHalfExpanded = true)

    // show() and hide() are suspending animations. They are launched in coroutineScope so the blur
    // toggle runs at once instead of waiting for the animation to finish. Close hides the sheet
    // and removes the blur, and Sorting or Filter shows both.
    LaunchedEffect(key1 = rewardSheetState) {
        when (rewardSheetState) {
            RewardSheetState.Close -> {
                coroutineScope.launch {
                    bottomState.hide()
                }
                activity?.dismissBottomBarBlurView()
            }

            RewardSheetState.Sorting,
            RewardSheetState.Filter,
                 -> {
                coroutineScope.launch {
                    bottomState.show()
                }
                activity?.showBottomBarBlurView()
            }
        }
    }

    // Sheet gestures are disabled, so the sheet closes only when rewardSheetState is set to Close.
    // Only the content matching the current state is composed.
    ModalBottomSheetLayout(
        sheetContent = {
            if (rewardSheetState == RewardSheetState.Sorting) {
                // Showing results sends the sorting choice but leaves the sheet open. Only onClose
                // sets the state to Close.
                MyRewardSortingBottomSheet(
                    currentSorting = viewModel.sorting,
                    defaultSorting = viewModel.defaultSorting,
                    sortingList = currentTab,
                    onClickShowResult = { viewModel.createInput(MyRewardListViewModel.MyRewardListViewModelInput.SelectedSorting(it)) },
                    onClose = { rewardSheetState = RewardSheetState.Close },
                )
            }
            if (rewardSheetState == RewardSheetState.Filter) {
                // Applying a filter sends the input and closes the sheet in a single callback.
                MyRewardFilterBottomSheet(viewModel.filter) {
                    viewModel.createInput(MyRewardListViewModel.MyRewardListViewModelInput.SelectedFilter(it))
                    rewardSheetState = RewardSheetState.Close
                }
            }
        },
        sheetState = bottomState,
        sheetGesturesEnabled = false,
        sheetBackgroundColor = Color.Transparent,
    ) {
        // The title depends on entrance: MY shows the reward title and any other entrance shows
        // the votes title. The bottomBar slot holds the empty-state view, which reads the list,
        // loading and error states.
        Scaffold(
            modifier = Modifier
                .fillScreenInsetSafe(),
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = if (entrance == MyRewardListEntrance.MY)
                                stringResource(id = R.string.myProfile_myProfileInnerPageMyRewardTitle)
                            else
                                stringResource(id = R.string.my_profile_my_votes),
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = { navController.navigateUp() }) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                tint = Color.Black,
                                contentDescription = null,
                            )
                        }
                    },
                    elevation = 4.dp,
                )
            },
            bottomBar = {
                MyRewardEmptyState(
                    viewModel = viewModel,
                    rewardsState = rememberUpdatedState(rewardList),
                    loadingState = rememberUpdatedState(rewardIsLoading),
                    errorState = rememberUpdatedState(rewardIsError),
                )
            },
        ) {
            Column(
                modifier = Modifier.padding(it),
            ) {
                // Every value the body changes comes back here through a callback. The comparison
                // with true turns the nullable flag into a Boolean, so a null counts as false.
                MyRewardListBody(
                    viewModel = viewModel,
                    list = rewardList,
                    isLoading = isLoading,
                    isPageLoading = rewardIsLoading,
                    isDefaultSorting = isDefaultSorting,
                    isDefaultFilter = isDefaultFilter,
                    state = rewardLazyListState,
                    isShowOptionBar = isShowOptionBar,
                    rewardTabs = rewardTabs,
                    tabs = tabs,
                    language = language,
                    itemHeightMap = itemHeightMap,
                    myRewardState = state,
                    selectedTab = selectedTab,
                    onTabSelected = { index, tabCategory ->
                        selectedTab = index
                        category = tabCategory
                    },
                    category = category,
                    rewardSheetState = rewardSheetState,
                    onSheetStateChange = { rewardSheetState = it },
                    error = rewardIsError,
                    isPromoCollectionFailed = isPromoCollectionFailed == true,
                    onPromoErrorDismiss = { isPromoCollectionFailed = false },
                    navigation = navigation,
                    onNavigationHandled = { navigation = null },
                    navController = navController,
                )
            }
        }
    }
}

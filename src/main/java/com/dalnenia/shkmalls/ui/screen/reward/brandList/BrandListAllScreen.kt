/*
 * Renders a searchable, filterable list of brands driven by BrandListViewModel. User actions
 * become BrandListInput values sent to the view model: the filter id from the back stack's saved
 * state, the search text, brand taps, back presses and reaching the end of the list. The screen
 * collects the view model's brandList, pageLoading, navigate and error flows into Compose state.
 * Navigation events wait in local state, are acted on in the composable body and are then cleared.
 * Errors appear as boxes chosen by their Output.Error subtype.
 */
package com.dalnenia.shkmalls.ui.screen.reward.brandList

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RewardListScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.BrandListEvent
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel.BrandListInput
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel.BrandListNavigation
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.component.reward.SearchRewardNoResultReminder
import com.dalnenia.shkmalls.ui.component.reward.brandList.BrandList
import com.dalnenia.shkmalls.ui.component.reward.searchReward.SearchRewardInputField
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import reward.RewardListType
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun BrandListAllScreen(
    navController: NavController,
) {
    val firebaseAnalyticsHelper = koinInject<FirebaseAnalyticsHelper>()

    val listScrollState = rememberLazyListState()
    // Holds the search text; the field reads it through a lambda, so it always sees the latest
    // value.
    val inputValue = remember { mutableStateOf("") }
    val viewModel = koinViewModel<BrandListViewModel>()

    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    // Null when the current entry has no value under this key or the entry is missing. That null
    // is still sent to the view model as the filter value, and it also picks the default nav bar
    // background.
    val selectedFilterId = currentBackStackEntry.value?.savedStateHandle?.get<Int>("SELECTED_CATEGORY_ID")

    val brandList = viewModel.brandList.collectAsState()
    val loader = viewModel.pageLoading.collectAsState()

    // Holds one pending navigation event; null means nothing is waiting to be handled by the block
    // at the end of this function.
    val navigation = remember { mutableStateOf<BrandListNavigation?>(null) }
    val selectedFilterName = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<Output.Error?>(null) }

    val showBackToTopButton by remember { derivedStateOf { listScrollState.firstVisibleItemIndex > 0 } }

    val scrollInteractionSource = remember { MutableInteractionSource() }

    val inputFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    val scope = rememberCoroutineScope()

    // The constant key makes this effect start only once per composition. The two collectors are
    // launched in the remembered scope, so they stop when this composable leaves the composition.
    LaunchedEffect("") {
        scope.launch {
            viewModel.navigate.collect {
                navigation.value = it
            }
        }
        scope.launch {
            viewModel.error.collect {
                error.value = it
            }
        }
    }

    // Runs on first composition and again each time selectedFilterId changes, including a change
    // to null.
    LaunchedEffect(selectedFilterId) {
        (viewModel as BrandListViewModelImpl).createInput(BrandListInput.OnFilterItemClick(selectedFilterId))
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
            .clickable {
                // Tapping any empty area of the screen drops focus from the search field and hides
                // the keyboard; the controller can be null, hence the safe call.
                focusManager.clearFocus()
                keyboardController?.hide()
            },
        topBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.screenPadding),
                horizontalAlignment = Alignment.Start,
            ) {
                // Back goes through the view model instead of popping directly, so the actual pop
                // happens only when it emits BrandListNavigation.Back. The icon background
                // switches to filterActive whenever a filter id is present.
                BackActionNavBar(
                    title = stringResource(R.string.reward_brand_list_brand_list),
                    onNavigationBackAction = {
                        (viewModel as BrandListViewModelImpl).createInput(BrandListInput.OnBackClick)
                    },
                    iconResId = R.drawable.ic_store_locator_nav_search,
                    onClickAction = FilterSheetNavigationAction(firebaseAnalyticsHelper, navController, selectedFilterId, currentBackStackEntry),
                    backgroundColor = if (selectedFilterId != null) AppColors.filterActive else AppColors.White,
                )
                // A tap on the field logs BrandListClickSearchingIcon. Its text changes go through
                // BrandListInputHandler, which is built with inputValue and 0 here and with
                // selectedFilterName and 1 for brand taps below.
                SearchRewardInputField(
                    Modifier
                        .fillMaxWidth()
                        .clickable { firebaseAnalyticsHelper.logEventWithMode(BrandListEvent.BrandListClickSearchingIcon) },
                    { inputValue.value },
                    BrandListInputHandler(viewModel, inputValue, 0),
                    true,
                    stringResource(R.string.reward_brand_list_search_hint),
                    false,
                    1,
                    interactionSource = scrollInteractionSource,
                    focusRequester = inputFocusRequester,
                )
            }
        },
        content = { innerpadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerpadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The list also shows while loading, so the no-result reminder appears only once
                // loading is done and the list is null or empty. For example, a null list with
                // loader false shows the reminder, while an empty list with loader true shows an
                // empty BrandList plus the loading row.
                if (brandList.value?.isNotEmpty() == true || loader.value) {
                    BrandList(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = Dimens.screenPadding,
                                top = Dimens.listTopPadding,
                                end = Dimens.screenPadding,
                            ),
                        brandList = brandList.value.orEmpty(),
                        onClickAction = BrandListInputHandler(viewModel, selectedFilterName, 1),
                        scrollState = listScrollState
                    )
                } else {
                    SearchRewardNoResultReminder(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.emptyStateTopPadding),
                        title = stringResource(R.string.reward_no_result_title),
                        instruction = stringResource(R.string.reward_no_result_message),
                        img = painterResource(R.drawable.ic_no_result)
                    )
                }

                // Drawn below the list, so a page being loaded shows as a spinner row after the
                // existing items.
                if (loader.value) {
                    ContentLoadingRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimens.screenPadding)
                    )
                }
            }

            when (val errorInput = error.value) {
                is Output.Error.GeneralError -> {
                    // Only the first error code is shown. Any other error value, or null, draws
                    // nothing.
                    GeneralErrorBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = errorInput.message,
                        errorCode = errorInput.errorCode?.firstOrNull(),
                        traceId = errorInput.traceId,
                    )
                }

                is Output.Error.NetworkError -> {
                    NetworkErrorBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = errorInput.message,
                    )
                }

                else -> Unit
            }
        }
    )

    // True when the last visible row is the final item. For example, with 20 items, a last visible
    // index of 19 gives 19 >= 19, which is true. An empty list has no visible items, so it stays
    // false.
    val reachedBottom by remember {
        derivedStateOf {
            val lastVisible = listScrollState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisible != null && lastVisible.index >= listScrollState.layoutInfo.totalItemsCount - 1
        }
    }
    // Ask the view model for the next page once the last item comes into view
    LaunchedEffect(reachedBottom) {
        // The effect is keyed by the boolean, so it runs only when the value changes. A request
        // goes out on each change to true. Another request needs the value to drop to false and
        // rise again, for example after a new page raises totalItemsCount.
        if (reachedBottom) {
            (viewModel as BrandListViewModelImpl).createInput(BrandListInput.OnScrollToBottom)
        }
    }
    // Runs in the composable body, so the event is handled during the recomposition that follows
    // its arrival.
    navigation.value?.let {
        when (it) {
            BrandListNavigation.Back -> {
                navController.popBackStack()
            }

            is BrandListNavigation.RewardList -> {
                // The brand id and name from the event are wrapped in EncodedInteger and
                // EncodedString before they are passed to the route builder.
                navController.navigate(
                    RewardListScreenDestination.getDestination(
                        rewardListType = RewardListType.BrandRewardList,
                        brandId = EncodedInteger(it.brandId),
                        name = EncodedString(it.brandName)
                    )
                )
            }
        }
        // Clearing the event stops the next recomposition from popping or navigating a second
        // time.
        navigation.value = null
    }
}

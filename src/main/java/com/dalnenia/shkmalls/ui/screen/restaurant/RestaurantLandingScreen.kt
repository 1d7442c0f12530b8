/*
 * Shows the restaurant landing screen and drives its data, permission and navigation flow. On
 * first entry a Fetch event goes to the view model, and the view model's flows are copied into
 * local Compose state, which feeds the nested-scroll body and its top and bottom content. Location
 * permission decides whether restaurants are fetched with coordinates or without them, and a flag
 * kept across recreation lets the next resume act on the permission answer. The navigation state
 * and the result state are handed to RestaurantLandingNavigationEffect. A non-null result either
 * shows a dialog or leads to navigation, and each branch clears it afterwards. A Native success
 * stores a shop id, which a keyed effect turns into navigation to the queue detail screen before
 * resetting it.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.QueueDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.AlreadyInQueueAlertDialog
import com.dalnenia.shkmalls.ui.base.CommonConfirmAlertDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.nestedscroll.NestedScrollLayout
import com.dalnenia.shkmalls.ui.base.nestedscroll.rememberNestedScrollLayoutState
import com.dalnenia.shkmalls.ui.base.screen.ContentLoadingRow
import com.dalnenia.shkmalls.ui.screen.mall.NavigationAction
import com.dalnenia.shkmalls.extensions.getLocation
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.utils.onLifecycleEvent
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.OnError
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.OnSuspended
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.Success
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.AlreadyInQueue
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import restaurant.ProgressEvent
import app.queue.QueueDetailEntrance
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun RestaurantLandingScreen(navController: NavController) {
    // Resolved through Koin. Every collector and every event below goes through this one instance.
    val screenViewModel: RestaurantTicketViewModel = koinViewModel()
    // Kept with rememberSaveable so the initial Fetch is sent only once, even when the screen is
    // recreated, while the collectors below are started again on each entry.
    val isInitialized = rememberSaveable {
        mutableStateOf(false)
    }
    // Filled from favouriteMallList and passed to the top content as malls.
    val mallNames = remember {
        mutableStateOf(listOf<Mall>())
    }
    // Filled from recentlyList and passed to the top content under the parameter name categories.
    val progressEvents = remember {
        mutableStateOf(listOf<ProgressEvent>())
    }
    val shopCategories = remember {
        mutableStateOf(listOf<ShopCategory>())
    }
    // Stays null until restaurantList emits. Both null and an empty list make canScroll false
    // unless the list can already scroll backward.
    val shopData = remember {
        mutableStateOf<List<Shop>?>(null)
    }
    // Mirrors currentCategory from the view model and is passed to the category content as the
    // selected category.
    val selectedShopCategory: MutableState<ShopCategory?> = remember { mutableStateOf(null) }
    // Holds the latest navigateTo value and keys the navigation effect near the end of the screen.
    val navigation = remember {
        mutableStateOf<RestaurantTicketViewModel.RestaurantTicketNavigation?>(null)
    }
    // Holds a shop id taken from a Native success or used by restaurantQueueingAction. When it is
    // non-null, the effect at the end navigates to the queue detail screen and then sets it back
    // to null.
    val selectedMallId: MutableState<Int?> = remember { mutableStateOf(null) }
    // Starts true and becomes false only when a location was actually obtained. It is passed to
    // the category content as isFiltered.
    val isWalkInFilter = remember { mutableStateOf(true) }
    // Set when the location permission is requested; the next resume reads the answer.
    val selectedMallIdFromNav: MutableState<Boolean> = rememberSaveable {
        mutableStateOf(false)
    }
    // Mirrors pageLoading. It is passed to the body, while the bottom loading row is driven
    // separately by moreLoading.
    val loading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val activity = context.findHomeActivity()
    // Both coarse and fine location are requested together, and allPermissionsGranted is true only
    // when both are granted.
    val locationPermissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    )
    // Drives the blocking overlay of FullPageBlockLoadingBox through its isLoading lambda. It
    // starts false.
    val gpsError = remember { mutableStateOf(false) }
    // Collected as Compose state. It shows the bottom loading row and is also passed to the
    // load-more effect.
    val moreLoading = screenViewModel.moreLoading.collectAsState()
    // True while the list cannot scroll backward. The effect keyed on canScrollBackward keeps it
    // in step.
    val isOnTop = remember {
        mutableStateOf(true)
    }
    val restaurantQueues = screenViewModel.mallRestaurantMap
    // Shared by the category list in the body and by the scroll checks above and below, so all of
    // them read the same scroll position.
    val listState = rememberLazyListState()
    val isOnEndOfList = remember {
        // Wrapped in derivedStateOf so readers recompose only when the condition's result flips,
        // not on every scroll offset. It gates NestedScrollLayout through isChildScrolled.
        derivedStateOf { listState.firstVisibleItemIndex != 0 || listState.firstVisibleItemScrollOffset != 0 }
    }

    val density = LocalDensity.current
    val nestedState = rememberNestedScrollLayoutState()

    val background = AppColors.White

    // Runs again each time canScrollBackward flips. For example, scrolling one item down makes it
    // true, so isOnTop becomes false.
    LaunchedEffect(listState.canScrollBackward, block = {
        isOnTop.value = !listState.canScrollBackward
    })

    // For example, at the top of the list with three shops loaded the result is true, and at the
    // top with shopData still null it is false.
    val canScroll by remember {
        derivedStateOf { listState.canScrollBackward || (shopData.value?.isNotEmpty() == true) }
    }

    // When non-null, the block below picks a dialog or a navigation step for it. Every branch
    // there sets it back to null afterwards.
    val result = remember {
        mutableStateOf<RestaurantQueueingResult?>(null)
    }
    // Measured height of the overlaid header, used as top padding of the body. It is 0.dp until
    // the first measurement, so on that frame the body starts at the very top.
    val headerHeight = remember {
        mutableStateOf(0.dp)
    }

    // Observed as state so a change of the current entry recomposes the screen and the saved-state
    // key is read again.
    val backStackEntry = navController.currentBackStackEntryAsState()
    // Null when the key was never set or has already been cleared.
    val navSelectedMallId = backStackEntry.value?.savedStateHandle?.get<Int>("SELECT_MALL_RESTAURANT")

    // A mall picked in the explore-mall sheet opens its restaurant list; the key is then cleared,
    // so the same value is not picked up again the next time this back-stack entry becomes current.
    LaunchedEffect(navSelectedMallId) {
        RestaurantNavigateEffect(navSelectedMallId, navController, backStackEntry).execute()
    }

    // Reruns each time canScroll changes, including on the first composition: once the list holds
    // shops, the next page is asked for (paging ignores it after its last page).
    LaunchedEffect(canScroll, block = {
        RestaurantLoadMoreEffect(screenViewModel, derivedStateOf { canScroll }, moreLoading).execute()
    })

    // Keyed on both flags, so the branch is re-evaluated whenever either changes. If permission is
    // granted and no location comes, the filter goes back to walk-in and the shops load unsorted.
    // If the rationale should be shown, the shops load without a location.
    LaunchedEffect(key1 = locationPermissionState.allPermissionsGranted, key2 = locationPermissionState.shouldShowRationale, block = {
        when {
            // getLocation takes a success callback, and its trailing lambda runs when no location
            // can be obtained. In that case the list falls back to walk-in and loads without
            // coordinates.
            locationPermissionState.allPermissionsGranted -> {
                locationPermissionState.getLocation(context, { location ->
                    isWalkInFilter.value = location == null
                    screenViewModel.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant(location?.latitude, location?.longitude))
                }) {
                    isWalkInFilter.value = true
                    screenViewModel.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant(null, null))
                }
            }
            // The flag must be set before the request is launched, so the resume that follows the
            // system dialog knows it should read the answer.
            !locationPermissionState.shouldShowRationale -> {
                selectedMallIdFromNav.value = true
                locationPermissionState.launchMultiplePermissionRequest()
            }
            else -> screenViewModel.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant(null, null))
        }
    })

    // Keyed on Unit, so it runs once each time the screen enters composition. The collectors are
    // launched in the remembered scope, so they live until the screen leaves composition.
    LaunchedEffect(key1 = Unit, block = {
        if (!isInitialized.value) {
            isInitialized.value = true
            screenViewModel.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.Fetch)
        }
        scope.launch {
            screenViewModel.pageLoading.collect {
                loading.value = it
            }
        }
        scope.launch {
            screenViewModel.favouriteMallList.collect {
                mallNames.value = it
            }
        }
        scope.launch {
            screenViewModel.categoryList.collect {
                // A null category list is stored as an empty list.
                shopCategories.value = it.orEmpty()
            }
        }
        scope.launch {
            screenViewModel.restaurantList.collect {
                shopData.value = it
            }
        }
        scope.launch {
            screenViewModel.currentCategory.collect {
                selectedShopCategory.value = it
            }
        }
        scope.launch {
            screenViewModel.navigateTo.collect {
                navigation.value = it
            }
        }
        scope.launch {
            screenViewModel.recentlyList.collect {
                progressEvents.value = it
            }
        }
    })

    // After the permission prompt, the next resume reads its answer once: with the permission the
    // location is looked up, with a rationale due the list stays unsorted (walk-in), and otherwise
    // the shops load without a location.
    onLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && selectedMallIdFromNav.value) {
            when {
                locationPermissionState.allPermissionsGranted -> locationPermissionState.getLocation(context, { location ->
                    isWalkInFilter.value = location == null
                    screenViewModel.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant(location?.latitude, location?.longitude))
                }) { isWalkInFilter.value = true }
                locationPermissionState.shouldShowRationale -> isWalkInFilter.value = true
                else -> {
                    isWalkInFilter.value = true
                    screenViewModel.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.FetchRestaurant(null, null))
                }
            }
            // Cleared after one handling, so later resumes do nothing until a new request is made.
            selectedMallIdFromNav.value = false
        }
    }

    // Runs after every successful composition. When no home activity is found, the call is
    // skipped.
    SideEffect { activity?.setLightStatusBars(true) }

    // The overlay is controlled only by gpsError, and its click action does nothing.
    FullPageBlockLoadingBox(
        Modifier
            .fillMaxSize()
            .background(background),
        isLoading = { gpsError.value },
        onClickAction = {},
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .background(background)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // isOnEndOfList tells the layout whether the inner list has moved from its first
                // position. The top padding keeps the body below the header.
                NestedScrollLayout(
                    modifier = Modifier.padding(top = headerHeight.value),
                    topContent = {
                        RestaurantLandingTopLambda(
                            viewModel = screenViewModel,
                            malls = mallNames,
                            categories = progressEvents
                        )
                    },
                    bottomContent = {
                        RestaurantLandingCategoryLambda(
                            listState = listState,
                            viewModel = screenViewModel,
                            coroutineScope = scope,
                            context = context,
                            isLoading = loading,
                            categoryList = shopCategories,
                            selectedCategory = selectedShopCategory,
                            shopList = shopData,
                            isFiltered = isWalkInFilter
                        )
                    },
                    isChildScrolled = isOnEndOfList,
                    state = nestedState,
                )
                // Drawn after the body inside the same Box, so the loading row sits over the
                // bottom of the list.
                if (moreLoading.value) {
                    ContentLoadingRow(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(top = Dimens.loadingPaddingTop, bottom = Dimens.loadingPaddingBottom)
                    )
                }
            }
            // Drawn after the body and aligned to the top, so it overlays the body. onSizeChanged
            // turns its pixel height into dp for headerHeight. For example, 160 px at density 2
            // gives 80.dp of top padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(background)
                    .align(Alignment.TopCenter)
                    .onSizeChanged { headerHeight.value = with(density) { it.height.toDp() } },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BackNavBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding(),
                    title = stringResource(R.string.t_title_restaurant),
                    onNavigationAction = remember(navController) { NavigationAction(11, navController) },
                    backgroundColor = Color.Transparent,
                )
            }
        }
        result.value?.let { queueingResult ->
            when (queueingResult) {
                is AlreadyInQueue -> {
                    AlreadyInQueueAlertDialog(
                        title = stringResource(R.string.t_restaurant_already_in_queue_title),
                        message = stringResource(R.string.t_restaurant_already_in_queue_message),
                        getNewTicketTitle = stringResource(R.string.t_restaurant_already_in_queue_positive_button),
                        cancelTitle = stringResource(R.string.t_restaurant_already_in_queue_negative_button),
                        onGetNewTicketClick = remember(queueingResult, navController) {
                            // Remembered per result and navController. It receives the
                            // selectedMallId state so it can set the shop id that the effect at
                            // the end reads.
                            restaurantQueueingAction(navController, selectedMallId, queueingResult)
                        },
                        onDismiss = { result.value = null }
                    )
                }
                OnError -> {
                    CommonConfirmAlertDialog(
                        title = stringResource(R.string.t_restaurant_error_dialog_title),
                        message = stringResource(R.string.t_restaurant_error_dialog_message),
                        okTitle = stringResource(R.string.t_restaurant_error_dialog_button),
                        onDismiss = { result.value = null }
                    )
                }
                OnSuspended -> {
                    CommonConfirmAlertDialog(
                        title = stringResource(R.string.t_restaurant_suspended_dialog_title),
                        message = stringResource(R.string.t_restaurant_suspended_dialog_message),
                        okTitle = stringResource(R.string.t_restaurant_suspended_dialog_button),
                        onDismiss = { result.value = null }
                    )
                }
                is Success -> {
                    // A WebSide success opens the ticketing web view, with its URL and shop detail
                    // wrapped in EncodedString. A Native success only stores the shop id.
                    when (queueingResult) {
                        is Success.WebSide -> {
                            navController.navigate(
                                RestaurantTicketingWebViewScreenDestination.buildRoute(
                                    queueingResult.type,
                                    EncodedString(queueingResult.getTicketUrl),
                                    EncodedString(queueingResult.shopDetail),
                                )
                            )
                        }
                        is Success.Native -> {
                            selectedMallId.value = queueingResult.shopId
                        }
                    }
                    // Cleared in the same pass, so the navigation or the stored id is not repeated
                    // on the next recomposition.
                    result.value = null
                }
            }
        }
    }

    // Runs again only when the navigation value changes by equality, so receiving an equal value
    // again does not rerun it.
    LaunchedEffect(key1 = navigation.value) {
        RestaurantLandingNavigationEffect(navigation, navController, result)
    }

    // Trace: a Native success with shopId 42 sets this state to 42, the effect navigates to the
    // queue detail for shop 42 with the RestaurantQueueLanding entrance, and then sets it to null.
    // That change reruns the effect, which then does nothing.
    LaunchedEffect(key1 = selectedMallId.value, block = {
        val shopId = selectedMallId.value
        if (shopId != null) {
            val destination = QueueDetailScreenNavDestination.getDestination(
                shopId,
                QueueDetailEntrance.RestaurantQueueLanding
            )
            navController.navigate(destination)
            selectedMallId.value = null
        }
    })
}

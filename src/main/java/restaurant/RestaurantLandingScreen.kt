/*
 * Renders the restaurant landing page: a collapsing header of malls and categories above a
 * restaurant list, with a top bar, a load-more indicator and dialogs for queue actions.
 * RestaurantViewModel flows are copied into local Compose state by coroutines started once in a
 * LaunchedEffect. User actions go back to the view model as intents, and the view model answers
 * with navigation events that this screen turns into NavController routes or a pending dialog.
 * Location permission is requested on the first resume, and a fetched location is passed to
 * updateLocation. The one-shot values navigationEvent, queueShopId and the saved mall id are reset
 * to null after handling, so a later value becomes a new state change.
 */
package restaurant

import android.net.Uri
import androidx.compose.foundation.background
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
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import collapsing.CollapsingHeaderLayout
import app.collapsing.CollapsingHeaderState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import common.AppEvent
import common.AppEventBus
import common.OnLifecycleEvent
import components.FullPageBlockLoadingBox
import components.OneButtonDialog
import app.ui.base.TopBar
import components.TwoButtonDialog
import app.config3.Mall
import app.config3.Shop
import dining.QueueingShop
import dining.RestaurantAction
import dining.RestaurantCategory
import app.restaurant.state.RestaurantStateInfo
import app.list.ExploreSheetMode
import json.GsonProvider
import kotlinx.coroutines.launch
import loading.LoadMoreIndicator
import location.fetchCurrentLocation
import org.koin.androidx.compose.koinViewModel
import app.profile.AffluentBadgeType
import queue.QueueEntryPoint
import store.RestaurantStateStore
import theme.AppColors
import app.theme.AppDimens
import user.userDataHolder
import util.findHomeActivity
import app.shop.ticket.RestaurantIntent
import app.shop.ticket.RestaurantViewModel

/**
 * Hosts all state for the landing page; the permissions API it uses needs the experimental opt-in.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RestaurantLandingScreen(navController: NavController) {
    val viewModel: RestaurantViewModel = koinViewModel()
    // Saveable so that recreating the screen does not send AllMallRestaurantIntent again; the
    // plain remembered lists below are refilled from the view model flows instead.
    var isLoaded by rememberSaveable { mutableStateOf(false) }
    var malls by remember { mutableStateOf<List<Mall>>(emptyList()) }
    var categories by remember { mutableStateOf<List<RestaurantCategory>>(emptyList()) }
    var queueingShops by remember { mutableStateOf<List<QueueingShop>>(emptyList()) }
    // Null until the first emission; shouldLoadMore counts null as zero restaurants, so no page
    // load starts before the first list arrives.
    var restaurants by remember { mutableStateOf<List<Shop>?>(null) }
    var latestQueueingShop by remember { mutableStateOf<QueueingShop?>(null) }
    var navigationEvent by remember { mutableStateOf<RestaurantViewModel.NavigationEvent?>(null) }
    var queueShopId by remember { mutableStateOf<Int?>(null) }
    // Starts true and is recomputed by the permission effect and the resume handler; a failed
    // location fetch also sets it back to true.
    var noLocationPermission by remember { mutableStateOf(true) }
    // Saveable so the system permission prompt is launched only on the first ON_RESUME, not on
    // every return to the screen.
    var hasRequestedPermission by rememberSaveable { mutableStateOf(false) }
    var isVip by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val activity = context.findHomeActivity()
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    )
    var showFullPageLoading by remember { mutableStateOf(false) }
    val isLoadingMore by viewModel.isLoadingMore.collectAsState()
    var isListAtTop by remember { mutableStateOf(true) }
    val shopStates = viewModel.restaurantShopStates
    val listState = rememberLazyListState()
    // True only while item 0 is the first visible item; CollapsingHeaderLayout uses it to keep the
    // header expanded at the top of the list.
    val isHeaderExpanded = remember {
        derivedStateOf { listState.firstVisibleItemIndex == 0 }
    }
    val density = LocalDensity.current
    // Keyed on density, so a density change builds a fresh header state and drops the old collapse
    // offset.
    val headerState = remember(0.dp, density) { CollapsingHeaderState(0.dp, density) }
    // True once the last loaded restaurant is visible
    val shouldLoadMore by remember {
        derivedStateOf {
            // With 20 restaurants loaded, last visible index 19 gives true and 18 gives false;
            // with nothing laid out the index falls back to 0, so a single loaded restaurant
            // already counts as reaching the end.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val total = restaurants?.size ?: 0
            total > 0 && lastVisibleIndex >= total - 1
        }
    }

    LaunchedEffect(listState.canScrollBackward) {
        isListAtTop = !listState.canScrollBackward
    }

    var pendingAction by remember { mutableStateOf<RestaurantAction?>(null) }
    val localDensity = LocalDensity.current
    var topBarHeight by remember { mutableStateOf(0.dp) }

    val backStackEntry by navController.currentBackStackEntryAsState()
    // A mall id placed in this entry's saved state under this key opens that mall's restaurant
    // list.
    val selectedMallId = backStackEntry?.savedStateHandle?.get<Int>("SELECT_MALL_RESTAURANT")
    LaunchedEffect(selectedMallId) {
        if (selectedMallId != null) {
            navController.navigate(
                "MallRestaurantListScreen/" + Uri.encode(GsonProvider.gson.toJson(EncodedInteger(selectedMallId)))
            )
            // Cleared after navigating so that returning to this entry does not open the same mall
            // again.
            backStackEntry?.savedStateHandle?.set<Int>("SELECT_MALL_RESTAURANT", null)
        }
    }

    // Re-runs only when shouldLoadMore flips. A second page is requested only after it goes false
    // and then true again, and never while a load is already running.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore && !isLoadingMore) {
            viewModel.handle(RestaurantIntent.LoadMoreRestaurantIntent)
        }
    }

    // Re-runs whenever the grant or rationale state changes. When both permissions are granted it
    // fetches the location; when a rationale is due, the user has declined before, so the page is
    // marked as having no location; otherwise only the flag is updated.
    LaunchedEffect(permissionsState.allPermissionsGranted, permissionsState.shouldShowRationale) {
        println("fetchNearBy")
        noLocationPermission = !permissionsState.allPermissionsGranted
        val onLocationFetched = viewModel::updateLocation
        val onLocationFailed: () -> Unit = { noLocationPermission = true }
        if (permissionsState.allPermissionsGranted) {
            fetchCurrentLocation(permissionsState, context, { onLocationFetched(it) }, { onLocationFailed() })
        } else if (permissionsState.shouldShowRationale) {
            onLocationFailed()
        }
    }

    // Keyed on Unit, so it runs once each time the screen enters composition. The collectors run
    // in the remembered composition scope and are cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        if (!isLoaded) {
            viewModel.handle(RestaurantIntent.AllMallRestaurantIntent)
            isLoaded = true
        }
        scope.launch {
            userDataHolder().userFlow.collect { user ->
                isVip = user?.badgeType == AffluentBadgeType.VIP
            }
        }
        scope.launch { viewModel.malls.collect { malls = it } }
        scope.launch { viewModel.categories.collect { categories = it } }
        scope.launch { viewModel.queueingShops.collect { queueingShops = it } }
        scope.launch { viewModel.restaurants.collect { restaurants = it } }
        scope.launch {
            // Null updates are skipped; every other shop state update is pushed into the shared
            // RestaurantStateStore.
            viewModel.shopStateUpdates.collect { info ->
                if (info != null) {
                    RestaurantStateStore.update(info)
                }
            }
        }
        scope.launch { viewModel.latestQueueingShop.collect { latestQueueingShop = it } }
        scope.launch { viewModel.navigationEvent.collect { navigationEvent = it } }
        scope.launch { viewModel.loadingState.isLoading.collect { showFullPageLoading = it } }
        // Seeds the store once with the shop states the view model already holds, iterating a list
        // copy of the entries.
        for ((shopId, state) in shopStates.toList()) {
            RestaurantStateStore.update(RestaurantStateInfo(shopId, state))
        }
    }

    // On the first resume this requests permission. On later resumes, if the permissions are now
    // granted but the page is still flagged as having none, it fetches the location again.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasRequestedPermission) {
                hasRequestedPermission = true
                permissionsState.launchMultiplePermissionRequest()
            } else if (permissionsState.allPermissionsGranted && noLocationPermission) {
                // Cleared before the fetch so the list can react at once; the failure callback
                // sets it back to true.
                noLocationPermission = false
                fetchCurrentLocation(
                    permissionsState,
                    context,
                    { viewModel.updateLocation(it) },
                    { noLocationPermission = true }
                )
            }
        }
    }

    // SideEffect runs after every successful recomposition, so the bottom navigation is shown
    // again on each one.
    SideEffect {
        activity?.setBottomNavigationVisible(true)
    }

    // The loading flag is passed as a lambda, so the box reads the current value when it draws
    // rather than when this call is made.
    FullPageBlockLoadingBox(
        Modifier
            .fillMaxSize()
            .background(AppColors.background, RectangleShape),
        { showFullPageLoading },
        {}
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .background(AppColors.background, RectangleShape)
        ) {
            Box(Modifier.fillMaxSize()) {
                // Padded by the measured top bar height because the top bar is a later child of
                // the same Box and is drawn over the top of this layout.
                CollapsingHeaderLayout(
                    Modifier.padding(top = topBarHeight),
                    { RestaurantLandingHeader(viewModel, malls, categories) },
                    {
                        RestaurantLandingContent(
                            listState,
                            viewModel,
                            scope,
                            context,
                            isVip,
                            queueingShops,
                            latestQueueingShop,
                            restaurants,
                            noLocationPermission
                        )
                    },
                    isHeaderExpanded,
                    headerState
                )
                // Overlays the list at the bottom edge only while the view model reports a page
                // load in progress.
                if (isLoadingMore) {
                    LoadMoreIndicator(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .padding(top = AppDimens.spacingMedium, bottom = AppDimens.spacingLarge)
                    )
                }
            }
            // Top bar; its measured height offsets the collapsing content below it
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(AppColors.background, RectangleShape)
                    .align(Alignment.TopCenter)
                    .onGloballyPositioned { coordinates ->
                        topBarHeight = with(localDensity) { coordinates.size.height.toDp() }
                    }
            ) {
                // The back action pops this screen off the back stack.
                TopBar(
                    Modifier
                        .fillMaxWidth()
                        .statusBarsPadding(),
                    stringResource(2131953129),
                    0f,
                    { navController.popBackStack() },
                    Color.White,
                    false,
                    false,
                    false
                )
            }
        }

        // Set only by a ShowAction navigation event; each case shows a dialog or navigates, and
        // each dismiss path clears it.
        pendingAction?.let { action ->
            when (action) {
                is RestaurantAction.QueueConfirm -> {
                    // Confirming sets queueShopId, which the queue effect at the end turns into
                    // navigation; dismissing only clears the pending action.
                    TwoButtonDialog(
                        stringResource(2131952421),
                        stringResource(2131952419),
                        stringResource(2131952420),
                        stringResource(2131952418),
                        { queueShopId = action.shopId },
                        { pendingAction = null }
                    )
                }
                RestaurantAction.QueueClosed -> {
                    OneButtonDialog(
                        stringResource(2131952968),
                        stringResource(2131952966),
                        stringResource(2131952967),
                        { pendingAction = null }
                    )
                }
                RestaurantAction.QueueSuspended -> {
                    OneButtonDialog(
                        stringResource(2131952971),
                        stringResource(2131952969),
                        stringResource(2131952970),
                        { pendingAction = null }
                    )
                }
                is RestaurantAction.Navigate -> {
                    // Navigation runs during composition here, so pendingAction is cleared right
                    // after it to stop the next recomposition from navigating again.
                    when (action) {
                        is RestaurantAction.Navigate.OpenWebView -> {
                            // The url and title are wrapped, turned into JSON and then passed
                            // through Uri.encode, which escapes slashes so each value stays a
                            // single route segment.
                            val url = EncodedString(action.url)
                            val title = EncodedString(action.title)
                            val gson = GsonProvider.gson
                            navController.navigate(
                                "RestaurantGULUWebViewScreen/" + Uri.encode(gson.toJson(url)) +
                                    "/" + Uri.encode(gson.toJson(title))
                            )
                        }
                        is RestaurantAction.Navigate.OpenQueue -> queueShopId = action.shopId
                    }
                    pendingAction = null
                }
            }
        }
    }

    // Each non-null event is handled and then reset at the end. The reset re-runs this effect with
    // null, which does nothing, and lets the next event arrive as a change.
    LaunchedEffect(navigationEvent) {
        if (navigationEvent != null) {
            when (val event = navigationEvent) {
                RestaurantViewModel.NavigationEvent.ExploreMall -> {
                    val mode = ExploreSheetMode.ExploreMall
                    navController.navigate(
                        "ExploreMallBottomSheet/-1/false/true/false/false/false/" +
                            Uri.encode(GsonProvider.gson.toJson(mode))
                    )
                }
                is RestaurantViewModel.NavigationEvent.MallRestaurants -> {
                    // Mall ids go into the route as URI-encoded JSON of EncodedInteger, the same
                    // form used for the saved mall selection above.
                    val mallId = EncodedInteger(event.mallId)
                    navController.navigate(
                        "MallRestaurantListScreen/" + Uri.encode(GsonProvider.gson.toJson(mallId))
                    )
                }
                is RestaurantViewModel.NavigationEvent.ShopDetail -> {
                    // Shop detail takes the raw shop id as a plain path segment, without JSON
                    // encoding.
                    navController.navigate("ShopDetailScreenNav/" + event.shopId)
                }
                is RestaurantViewModel.NavigationEvent.ShowAction -> {
                    pendingAction = event.action
                }
                RestaurantViewModel.NavigationEvent.Home -> {
                    // Switching to home goes through the app event bus instead of this screen's
                    // NavController.
                    AppEventBus.send(AppEvent.HomeTab(null), null)
                }
                null -> Unit
            }
        }
        navigationEvent = null
    }

    // Fed by the queue confirm dialog and by OpenQueue actions; it opens the queue detail with the
    // restaurant landing entry point and then resets, so picking the same shop again still
    // navigates.
    LaunchedEffect(queueShopId) {
        queueShopId?.let { shopId ->
            val entryPoint = QueueEntryPoint.RestaurantQueueLanding
            navController.navigate(
                "QueueDetailScreenNav/" + shopId + "/" + Uri.encode(GsonProvider.gson.toJson(entryPoint))
            )
            queueShopId = null
        }
    }
}

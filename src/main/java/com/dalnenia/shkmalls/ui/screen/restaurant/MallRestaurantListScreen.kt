package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel.RestaurantTicketMallEvent
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel.RestaurantTicketMallNavigation
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MallRestaurantListScreen(navController: NavController, initialPage: Int) {
    // Saveable so the page index survives rotation and process recreation; initialPage only seeds
    // the first composition.
    var currentPage by rememberSaveable { mutableIntStateOf(initialPage) }
    val viewModel: RestaurantTicketMallViewModel = koinViewModel()
    val dataState by viewModel.shopState.collectAsState()
    val currentMall by viewModel.currentMall.collectAsState()
    var activeTickets by remember { mutableStateOf<List<QueueTicket>>(emptyList()) }
    var activeQueues by remember { mutableStateOf<List<DirectoryShop>>(emptyList()) }
    val selectedPhase by viewModel.selectedPhase.collectAsState()
    var takingTicketShops by remember { mutableStateOf<List<DirectoryShop>?>(null) }
    var restaurantNavigation by remember { mutableStateOf<RestaurantTicketMallNavigation?>(null) }
    var selectedPhaseIndex by remember { mutableStateOf<Int?>(null) }
    var ticketCardHeights by remember { mutableStateOf(mapOf<Int, Dp>()) }
    val activeShops = viewModel.directoryMallMap
    val density = LocalDensity.current
    val activity = findHomeActivity(LocalContext.current)
    val coroutineScope = rememberCoroutineScope()
    val backStackEntry by navController.currentBackStackEntryAsState()
    var halfHeight by remember { mutableStateOf(0.dp) }
    var showHalfSheet by remember { mutableStateOf(false) }
    var filterTickets by remember { mutableIntStateOf(0) }
    // Result left by another destination under "SELECT_PHASE"; null when none has been set.
    val ticketPhase =
        backStackEntry?.savedStateHandle?.get<Int>("SELECT_PHASE")
    var queueingResult by remember { mutableStateOf<RestaurantQueueingResult?>(null) }

    // Runs after every successful composition, so the status bar action is reapplied on each
    // recomposition.
    SideEffect {
        RestaurantStatusBarAction(activity = activity)
    }

    val isPageLoading by viewModel.pageLoading.collectAsState()
    val isLoadingMore by viewModel.moreLoading.collectAsState()
    val lazyState = rememberLazyListState()
    // True once the last loaded restaurant is visible in the list
    val reachedEnd by remember {
        // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
        // frame.
        derivedStateOf {
            val lastVisibleIndex = lazyState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // The isNotEmpty check is needed because an empty list gives size - 1 = -1, which the
            // default index 0 would pass. With 20 items, it becomes true once index 19 is visible.
            activeQueues.isNotEmpty() && lastVisibleIndex >= activeQueues.size - 1
        }
    }

    var isVip by remember { mutableStateOf(false) }
    // Keyed on reachedEnd, so it fires only when the flag changes. The isLoadingMore check stops a
    // second LoadMore while one is still loading.
    LaunchedEffect(reachedEnd) {
        if (reachedEnd && !isLoadingMore) {
            viewModel.createInput(RestaurantTicketMallEvent.LoadMore)
        }
    }

    // The Unit key runs this once when the screen enters composition, using the values held at
    // that moment.
    LaunchedEffect(Unit) {
        MallRestaurantListLoader(
            coroutineScope = coroutineScope,
            viewModel = viewModel,
            directoryMallMap = activeShops,
            isVip = isVip,
            activeTickets = activeTickets,
            activeQueues = activeQueues,
            takingTicketShops = takingTicketShops,
            ticketCardHeights = ticketCardHeights,
            restaurantNavigation = restaurantNavigation,
            currentPage = currentPage
        )
    }

    // isError is always false, so only the loading overlay can replace the content.
    fullPageBlockLoadingBox(
        isLoading = { isPageLoading },
        isError = { false },
    ) {
        MallRestaurantListBoxContent(
            lazyState,
            selectedPhase,
            navController,
            currentMall,
            viewModel,
            coroutineScope,
            isLoadingMore,
            ticketPhase,
            halfHeight,
            filterTickets,
            takingTicketShops,
            activeTickets,
            activeQueues,
            isVip,
            showHalfSheet,
            density,
            currentPage,
            ticketCardHeights,
            backStackEntry,
            queueingResult,
            selectedPhaseIndex
        )
    }

    // Relaunches whenever restaurantNavigation changes, including back to null.
    LaunchedEffect(restaurantNavigation) {
        RestaurantNavigationEffect(
            navController = navController,
            restaurantNavigation = restaurantNavigation,
            queueingResult = queueingResult
        )
    }

    LaunchedEffect(selectedPhaseIndex) {
        QueueDetailNavigationEffect(
            selectedPhaseIndex = selectedPhaseIndex,
            navController = navController
        )
    }
}

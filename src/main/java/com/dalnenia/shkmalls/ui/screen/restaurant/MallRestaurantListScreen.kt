/*
 * Composes the restaurant list for one mall. It gathers view model flows and local MutableState
 * holders, launches MallRestaurantListLoader once with those holders, and hands the same holders
 * to MallRestaurantListBoxContent inside a full-page loading box. Because both sides receive the
 * MutableState objects rather than their values, a write from either one recomposes this screen.
 * Scrolling to the last loaded restaurant sends LoadMore, and two keyed effects drive the
 * NavController when the navigation state or the selected index changes.
 */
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
import com.dalnenia.shkmalls.extensions.setLightStatusBars
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import mall.directory.CampaignRegion
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel.RestaurantTicketMallEvent
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel.RestaurantTicketMallNavigation
import com.dalnenia.shkmalls.ui.base.fullPageBlockLoadingBox
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun MallRestaurantListScreen(navController: NavController, mallId: Int) {
    // Saveable so the mall id survives rotation and process recreation; mallId only seeds the
    // first composition.
    val currentPage = rememberSaveable { mutableIntStateOf(mallId) }
    val viewModel: RestaurantTicketMallViewModel = koinViewModel()
    val currentMall = viewModel.currentMall.collectAsState()
    // These holders start as null and are shared by reference with the loader and the content, so
    // whichever side writes them triggers recomposition here.
    val activeTickets = remember { mutableStateOf<List<ShopCategory>?>(null) }
    val activeQueues = remember { mutableStateOf<List<Shop>?>(null) }
    val selectedPhase = viewModel.currentPhase.collectAsState()
    val takingTicketShops = remember { mutableStateOf<List<MallPhase>?>(null) }
    val restaurantNavigation = remember { mutableStateOf<RestaurantTicketMallNavigation?>(null) }
    val selectedPhaseIndex = remember { mutableStateOf<Int?>(null) }
    val ticketCardHeights = remember { mutableStateOf<Map<CampaignRegion, List<Mall>>?>(null) }
    val activeShops = viewModel.directoryMallMap
    val density = LocalDensity.current
    val activity = LocalContext.current.findHomeActivity()
    val coroutineScope = rememberCoroutineScope()
    val backStackEntry = navController.currentBackStackEntryAsState()
    val halfHeight = remember { mutableStateOf(0.dp) }
    val showHalfSheet = remember { mutableStateOf(false) }
    val filterTickets = remember { mutableIntStateOf(0) }
    // Read from the current back stack entry's saved state under "SELECT_PHASE". It is null when
    // there is no entry or the key is unset, and it is read again whenever the entry State
    // changes.
    val ticketPhase =
        backStackEntry.value?.savedStateHandle?.get<Int>("SELECT_PHASE")
    val queueingResult = remember { mutableStateOf<RestaurantQueueingResult?>(null) }

    // SideEffect runs after every successful recomposition, so light status bars are applied again
    // each time. A null activity makes the call a no-op.
    SideEffect {
        activity?.setLightStatusBars(true)
    }

    val isPageLoading by viewModel.pageLoading.collectAsState()
    val isLoadingMore = viewModel.moreLoading.collectAsState()
    val lazyState = rememberLazyListState()
    // True once the last loaded restaurant is visible in the list
    val reachedEnd by remember {
        derivedStateOf {
            // With no visible items this falls back to 0, but an empty list still yields false.
            // With 10 queues, seeing index 9 makes the flag true.
            val lastVisibleIndex = lazyState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val queues = activeQueues.value.orEmpty()
            queues.isNotEmpty() && lastVisibleIndex >= queues.size - 1
        }
    }

    val isVip = remember { mutableStateOf(false) }
    // Keyed on reachedEnd, so it fires only when the flag flips. With 10 queues and index 9
    // visible it sends LoadMore once. When the list grows to 20, the flag drops to false and must
    // turn true again at index 19 before the next request.
    LaunchedEffect(reachedEnd) {
        if (reachedEnd && !isLoadingMore.value) {
            viewModel.createInput(RestaurantTicketMallEvent.LoadMore)
        }
    }

    // The Unit key runs the loader once while this screen stays in composition, and leaving
    // composition cancels it.
    LaunchedEffect(Unit) {
        MallRestaurantListLoader(
            model = viewModel,
            isLoggedIn = isVip,
            categories = activeTickets,
            shops = activeQueues,
            phases = takingTicketShops,
            mallsByDistrict = ticketCardHeights,
            navigation = restaurantNavigation,
            mallIdState = currentPage,
            queueing = activeShops
        )
    }

    // Only the loading overlay can replace the content.
    fullPageBlockLoadingBox(
        isLoading = { isPageLoading },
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

    // Restarts on every new navigation value and cancels any previous run. The holder itself is
    // passed rather than a snapshot of its value.
    LaunchedEffect(restaurantNavigation.value) {
        restaurantNavigationEffect(
            navController = navController,
            viewModelNavigationState = restaurantNavigation,
            queueResultState = queueingResult
        )
    }

    // Same pattern keyed on the selected index, so each new selection starts a fresh navigation
    // effect.
    LaunchedEffect(selectedPhaseIndex.value) {
        queueDetailNavigationEffect(
            restaurantQueueDetailId = selectedPhaseIndex,
            navController = navController
        )
    }
}

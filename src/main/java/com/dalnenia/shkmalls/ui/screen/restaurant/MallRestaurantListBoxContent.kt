/*
 * Lays out a mall restaurant list screen inside a full-size box: a lazy list of restaurant content
 * sits below a top navigation bar, and a mall drop-down with a dimming overlay can open over the
 * list. The bar's measured height becomes the list's top padding. Almost all state is held by the
 * caller, so this composable reads and writes those holders and sends mall and phase selections to
 * the view model through createInput. After the layout, it applies a pending phase from the back
 * stack and turns a non-null queueing result into a dialog or a navigation, clearing the result
 * when it is handled or dismissed.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.ui.base.AlreadyInQueueAlertDialog
import com.dalnenia.shkmalls.ui.base.CommonConfirmAlertDialog
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.OnError
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.OnSuspended
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.Success
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.AlreadyInQueue
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase.All
import com.dalnenia.shkmalls.share.data.malldirectory.MallPhase.Item
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.Success.WebSide
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult.Success.Native
import com.dalnenia.shkmalls.ui.component.restaurant.DropDownNavBar
import com.dalnenia.shkmalls.ui.component.restaurant.AllMallDropDownListView
import kotlinx.coroutines.CoroutineScope
import mall.directory.CampaignRegion
import app.theme.AppColors

/**
 * The BoxScope receiver means this can only be called inside a Box. showLoadingState is the single
 * flag that drives the overlay, the drop-down list and the bar's expanded look.
 */
@Composable
internal fun BoxScope.MallRestaurantListBoxContent(
    listState: LazyListState,
    phaseState: State<MallPhase?>,
    navController: NavController,
    mallState: State<Mall?>,
    model: RestaurantTicketMallViewModel,
    coroutineScope: CoroutineScope,
    showEmptyState: State<Boolean>,
    selectedCategoryTab: Int?,
    topPaddingState: MutableState<Dp>,
    selectedIndexState: MutableIntState,
    phasesState: MutableState<List<MallPhase>?>,
    categoriesState: MutableState<List<ShopCategory>?>,
    shopsState: MutableState<List<Shop>?>,
    showDropDownState: MutableState<Boolean>,
    showLoadingState: MutableState<Boolean>,
    density: Density,
    tabIndexState: MutableIntState,
    regionMapState: MutableState<Map<CampaignRegion, List<Mall>>?>,
    backStackEntryState: androidx.compose.runtime.State<NavBackStackEntry?>,
    resultState: MutableState<RestaurantQueueingResult?>,
    errorCountState: MutableState<Int?>,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(top = maxOf(0.dp, topPaddingState.value))
                .fillMaxSize()
                .onSizeChanged {
                    // Stores the list's measured height in pixels into selectedIndexState. That
                    // number is later passed as count to AllMallDropDownListView while the
                    // drop-down is open.
                    selectedIndexState.intValue = it.height
                },
            state = listState,
        ) {
            // listState is passed both as the LazyColumn state and as landingLazyListState, so the
            // content builder works on the same scroll position the list uses.
            restaurantLazyColumnContent(
                selectedPhase = phaseState,
                navController = navController,
                selectedMall = mallState,
                model = model,
                coroutineScope = coroutineScope,
                isHasMoreFooterAndNoItem = showEmptyState,
                phasesState = phasesState,
                categoryTabs = categoriesState,
                shops = shopsState,
                toggleShopBottomSheet = showDropDownState,
                landingLazyListState = listState,
            )
        }
        // Blocks touches on the list while the mall drop-down is open
        if (showLoadingState.value) {
            // Modifier order matters here. clickable comes before systemBarsPadding, so taps are
            // consumed across the full size including the system bar insets. background comes
            // after it, so the shadow colour fills only the inset area.
            Spacer(
                Modifier
                    .fillMaxSize()
                    .clickable {}
                    .systemBarsPadding()
                    .background(AppColors.Shadow),
            )
        }
        // Declared after the list and the overlay, so it is drawn on top of both.
        // animateContentSize animates the height change when the drop-down list appears or
        // disappears.
        Column(
            modifier = Modifier
                .animateContentSize()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DropDownNavBar(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned {
                            // Converts the bar's pixel height to Dp; for example, 168 px at
                            // density 2.625 gives 64.dp. Only the bar is measured, not the whole
                            // Column, so opening the drop-down does not push the list down.
                            topPaddingState.value = with(density) { it.size.height.toDp() }
                        },
                onBackAction = { navController.popBackStack() },
                title = mallState.value?.mallName ?: "",
                icon = mallState.value?.mallImageURL,
                expanded = showLoadingState.value,
                elevation = 0.dp,
                color = null,
                onDropDownClick = {
                    showLoadingState.value = !showLoadingState.value
                },
            )
            // Shown only while showLoadingState is true. The overlay and the bar's expanded flag
            // read the same value, so all three change together.
            if (showLoadingState.value)
                // On a pick, this resets tabIndexState to 0, sends SelectMall with the chosen
                // mallId, and then closes the drop-down.
                AllMallDropDownListView(
                    modifier = Modifier.fillMaxWidth(),
                    mall = mallState.value,
                    count = selectedIndexState.intValue,
                    directoryMallMap = regionMapState.value ?: emptyMap(),
                    onItemClick = { selectedMall ->
                        tabIndexState.intValue = 0
                        model.createInput(
                            RestaurantTicketMallViewModel.RestaurantTicketMallEvent.SelectMall(
                                selectedMall.mallId,
                            ),
                        )
                        showLoadingState.value = false
                    },
                )
        }
    }

    // Applies the phase passed in from the previous screen, then clears it
    selectedCategoryTab?.apply {
        // Takes the first Item whose phase.id equals selectedCategoryTab. If phases are not loaded
        // yet or nothing matches, it falls back to All. For example, 3 with phases [All, Item id
        // 2, Item id 3] selects the Item with id 3.
        model.createInput(
            RestaurantTicketMallViewModel.RestaurantTicketMallEvent.SelectPhase(
                phasesState.value?.firstOrNull { it is Item && it.phase.id == selectedCategoryTab }
                    ?: All,
            ),
        )
        // The safe calls mean that if there is no back stack entry, nothing is cleared.
        backStackEntryState.value
            ?.savedStateHandle
            ?.set<Int>("SELECT_PHASE", null)
    }

    resultState.value?.apply {
        // The when covers AlreadyInQueue, Success, OnError and OnSuspended; any other result type
        // does nothing here.
        when (val result = this) {
            is AlreadyInQueue -> {
                // The dialog stays on screen until it is dismissed, and dismissing it nulls
                // resultState. The new-ticket action is built by restaurantQueueingAction from
                // navController, errorCountState and this result.
                AlreadyInQueueAlertDialog(
                    title = stringResource(2131952635),
                    message = stringResource(2131952633),
                    getNewTicketTitle = stringResource(2131952634),
                    cancelTitle = stringResource(2131952632),
                    onGetNewTicketClick = restaurantQueueingAction(navController, errorCountState, result),
                    onDismiss = { resultState.value = null },
                )
            }

            is Success -> {
                // Success is split by how the ticket is taken: WebSide opens a web view route,
                // while Native only writes its shopId into errorCountState.
                when (result) {
                    is WebSide -> {
                        // The ticket URL and shop detail are wrapped in EncodedString before they
                        // go into the route.
                        val routeString =
                            RestaurantTicketingWebViewScreenDestination.buildRoute(
                                type = result.type,
                                url = EncodedString(result.getTicketUrl),
                                shopDetail = EncodedString(result.shopDetail),
                            )
                        navController.navigate(
                            route = routeString,
                        )
                    }

                    is Native -> errorCountState.value = result.shopId
                }
                // Clears a Success immediately after acting on it, so a later composition does not
                // repeat the navigation or the shopId write.
                resultState.value = null
            }

            is OnError -> {
                // The error and suspended dialogs have the same shape and differ only in their
                // string resources. Each one clears resultState on dismiss.
                CommonConfirmAlertDialog(
                    title = stringResource(2131953189),
                    message = stringResource(2131953187),
                    okTitle = stringResource(2131953188),
                    onDismiss = { resultState.value = null },
                )
            }

            is OnSuspended -> {
                // The suspended case reuses the confirm dialog with its own title, message and OK
                // text.
                CommonConfirmAlertDialog(
                    title = stringResource(2131953192),
                    message = stringResource(2131953190),
                    okTitle = stringResource(2131953191),
                    onDismiss = { resultState.value = null },
                )
            }
        }
    }
}

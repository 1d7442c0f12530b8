/*
 * Shows the detail page for one store, using a Koin-provided ShopDetailViewModel whose StateFlows
 * are collected into Compose state and passed to shopDetailLazyContent in a LazyColumn, with a
 * toolbar overlaid on top. On first composition it starts collecting the view model's error and
 * navigation streams into local state, then sends a Fetch input for storeId. Navigation requests,
 * queueing results and errors are held in local mutable state and turned into route changes or
 * dialogs on the next composition, and most handlers clear their state afterwards. Status-bar icon
 * styling follows the scroll position, whether the screen is resumed, and the host FragmentState.
 */
package com.dalnenia.shkmalls.ui.screen.shop

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.isLightStatusBars
import com.dalnenia.shkmalls.extensions.linkToStatusBarIconTheme
import com.dalnenia.shkmalls.extensions.StatusBarPlaceholder
import com.dalnenia.shkmalls.fragment.FragmentState
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.toTypeKind
import com.dalnenia.shkmalls.navigation.BrandPartnerDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.FloorPlanScreenNavDestination
import com.dalnenia.shkmalls.navigation.GenericDetailScreenDestination
import com.dalnenia.shkmalls.navigation.QueueDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.navigation.RewardDetailScreenDestination
import com.dalnenia.shkmalls.navigation.ViewImageScreenDestination
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.detail.ShopDetailViewModel.ShopDetailNavigation
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.AlreadyInQueueAlertDialog
import com.dalnenia.shkmalls.ui.base.OneButtonAlertDialog
import com.dalnenia.shkmalls.ui.base.TwoButtonAlertDialog
import com.dalnenia.shkmalls.ui.component.shop.ShopDetailToolbar
import com.dalnenia.shkmalls.utils.WebViewHelper
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.queue.QueueDetailEntrance
import app.theme.AppColors

/**
 * storeId is sent with Fetch and also used in the queue-detail routes. A change in state.value
 * while resumed re-runs the status-bar styling effect below.
 */
@Composable
fun ShopDetailScreen(
    storeId: Int,
    navController: NavController,
    state: MutableState<FragmentState>
) {
    // koinViewModel returns the same ShopDetailViewModel across recompositions, so the flows
    // collected below and the inputs sent later all go to one instance.
    val viewModel = koinViewModel<ShopDetailViewModel>()

    val listState = rememberLazyListState()

    // Each collectAsState recomposes the screen when its flow emits. The local names differ from
    // the view model property names, and the shopDetailLazyContent call below maps them back by
    // parameter name (for example queueNum goes to shopNo).
    val storeImages by viewModel.logoImageURL.collectAsState()
    val storeName by viewModel.shopName.collectAsState()
    val storeInfo by viewModel.openingHours.collectAsState()
    val bookmarked by viewModel.isBookmark.collectAsState()
    val queueNum by viewModel.shopNo.collectAsState()
    val media by viewModel.megaImageURL.collectAsState()
    val unReserved by viewModel.isAllowQueue.collectAsState()
    val dollarPoint by viewModel.isJoinWelmeVo.collectAsState()
    val brandInfo by viewModel.brandId.collectAsState()
    val pointDest by viewModel.mallLocation.collectAsState()
    val payType by viewModel.ticketType.collectAsState()
    val bonusSubject by viewModel.rewardList.collectAsState()
    val yearlyNotice by viewModel.yearRoundOffer.collectAsState()
    val phoneInfo by viewModel.phoneNumber.collectAsState()
    val pointEarn by viewModel.isAbleToEarnPoint.collectAsState()
    val showLoader by viewModel.pageLoading.collectAsState()
    val extendScroll by viewModel.hasMoreData.collectAsState()
    val loadingMore by viewModel.moreLoading.collectAsState()

    // Set only by the RequireLogin route; while true, the login-required dialog is shown.
    var pendingDialog by remember { mutableStateOf(false) }
    // Only the errorTo collector writes this, so an error box stays on screen until that flow
    // emits something else.
    var visibleError by remember { mutableStateOf<Output.Error?>(null) }
    // Holds one pending navigation request from navigateTo. It is cleared right after handling, so
    // the same request is not acted on again in a later recomposition.
    var nextRoute by remember { mutableStateOf<ShopDetailNavigation?>(null) }
    var hasNavigated by remember { mutableStateOf(false) }
    // Set from a QueueResult route. It drives either a navigation or one of the queue dialogs
    // until a handler resets it to null.
    var prevQueueState by remember { mutableStateOf<RestaurantQueueingResult?>(null) }

    val scope = rememberCoroutineScope()
    // Precondition: the composition's context must be an Activity, otherwise this cast throws.
    val activeContext = LocalContext.current as Activity
    val baseActivity = findBaseActivity(LocalContext.current)

    // Saved across recreation; null means the original light-status-bar setting has not been
    // captured yet.
    val persistedStatusBarState = rememberSaveable { mutableStateOf<Boolean?>(null) }

    // The null check captures the setting only once, so a restored value is not replaced by a
    // setting this screen has already changed.
    LaunchedEffect(Unit) {
        if (null == persistedStatusBarState.value) {
            persistedStatusBarState.value = baseActivity?.isLightStatusBars()
        }
    }

    // derivedStateOf makes readers recompose only when the boolean flips. Scrolling within item 0
    // from offset 10 to 200 changes nothing, while moving to item 1 turns it true.
    val isScrolled = remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 0
        }
    }

    // Runs on every recomposition, passing the current scroll flag together with the captured
    // original setting.
    linkToStatusBarIconTheme(isScrolled.value, persistedStatusBarState.value)

    // Keyed on Unit, so this runs once while the screen stays in composition. Both collectors are
    // launched in the remembered scope, not the effect's own, and Fetch is sent right after they
    // are launched.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.errorTo.collect { visibleError = it }
        }
        scope.launch {
            viewModel.navigateTo.collect { nextRoute = it }
        }
        viewModel.createInput(ShopDetailViewModel.ShopDetailInput.Fetch(storeId))
    }

    // System back goes through the view model just like the toolbar back button. It returns
    // through navigateTo as Back and ends in popBackStack below.
    BackHandler {
        viewModel.navigate(ShopDetailNavigation.Back)
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // True only between onResume and onPause of the current lifecycle owner.
    val isObservedState = remember {
        mutableStateOf(false)
    }

    // Keyed on lifecycle, so a new owner gets a new observer and the old one is removed in
    // onDispose.
    DisposableEffect(lifecycle) {
        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                surfaceObservedState()
            }

            override fun onPause(owner: LifecycleOwner) {
                isObservedState.value = false
            }

            private fun surfaceObservedState() {
                isObservedState.value = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // Re-runs when the fragment state or the resume flag changes, and restyles the status bar only
    // while the screen is resumed.
    LaunchedEffect(state.value, isObservedState.value) {
        if (isObservedState.value) {
            updateStatusBarStyle(state, baseActivity, isObservedState, isScrolled)
        }
    }

    // Only the navigation bar inset is padded here. The status bar inset is applied to the toolbar
    // alone, so the list starts at the top edge under the status bar.
    val pageModifier = Modifier
        .fillMaxSize()
        .navigationBarsPadding()
        .clipToBounds()

    // While showLoader is true, the list and toolbar are left out of the content. The dialog,
    // queue, error and navigation handling below still runs.
    FullPageBlockLoadingBox(
        modifier = pageModifier,
        isLoading = { showLoader },
        onClickAction = {},
        content = {
            if (!showLoader) {
                // The toolbar comes after the LazyColumn in this Box, so it is drawn on top of the
                // list.
                Box(modifier = Modifier.fillMaxSize().background(AppColors.White)) {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // storeId is passed as sectionIndex.
                        shopDetailLazyContent(
                            viewModel = viewModel,
                            yearRoundOffer = yearlyNotice,
                            phoneNumber = phoneInfo,
                            activity = activeContext,
                            sectionIndex = storeId,
                            headerState = storeImages,
                            titleState = storeName,
                            openingHours = storeInfo,
                            isJoinWelmeVo = dollarPoint,
                            isAllowQueue = unReserved,
                            isBookmark = bookmarked,
                            isAbleToEarnPoint = pointEarn,
                            mallLocation = pointDest,
                            shopNo = queueNum,
                            megaImageURL = media,
                            rewardList = bonusSubject,
                            hasMoreData = extendScroll,
                            moreLoading = loadingMore,
                            ticketType = payType
                        )
                    }

                    // The toolbar stays transparent while the first item is at the top. The
                    // bookmark click sends RemoveBookmark or AddBookmark depending on the
                    // bookmarked value collected at this composition.
                    ShopDetailToolbar(
                        modifier = Modifier.fillMaxWidth().statusBarsPadding(),
                        shopName = storeName,
                        isBookmarked = bookmarked,
                        transparent = !isScrolled.value,
                        onBackClick = { viewModel.navigate(ShopDetailNavigation.Back) },
                        onBookmarkClick = { viewModel.createInput(if (bookmarked) ShopDetailViewModel.ShopDetailInput.RemoveBookmark else ShopDetailViewModel.ShopDetailInput.AddBookmark) },
                    )
                }
            }

            if (pendingDialog) {
                // Dismissing clears pendingDialog. Confirming sends Login through the view model
                // and does not clear the flag.
                TwoButtonAlertDialog(
                    stringResource(R.string.alert_LoginRequired),
                    stringResource(R.string.tip_please_login_ticketing),
                    stringResource(2131953599),
                    stringResource(2131953598),
                    { pendingDialog = false },
                    { viewModel.navigate(ShopDetailNavigation.Login) }
                )
            }

            prevQueueState?.let { queueItem ->
                when (queueItem) {
                    is RestaurantQueueingResult.Success -> {
                        // After either kind of success navigation, prevQueueState is cleared, so
                        // the navigate call is not repeated on a later recomposition.
                        when (queueItem) {
                            is RestaurantQueueingResult.Success.Native -> {
                                navController.navigate(
                                    QueueDetailScreenNavDestination.getDestination(
                                        storeId,
                                        QueueDetailEntrance.ShopDetail
                                    )
                                )
                            }

                            is RestaurantQueueingResult.Success.WebSide -> {
                                // The ticket URL and shop detail are wrapped in EncodedString
                                // before being placed into the route.
                                navController.navigate(
                                    RestaurantTicketingWebViewScreenDestination.buildRoute(
                                        type = queueItem.type,
                                        url = EncodedString(queueItem.getTicketUrl),
                                        shopDetail = EncodedString(queueItem.shopDetail),
                                    )
                                )
                            }
                        }
                        prevQueueState = null
                    }

                    is RestaurantQueueingResult.AlreadyInQueue -> {
                        // The first action opens the queue detail for this store without clearing
                        // prevQueueState. Only the second action clears it and closes the dialog.
                        AlreadyInQueueAlertDialog(
                            stringResource(2131953609),
                            stringResource(2131953607),
                            stringResource(2131953608),
                            stringResource(2131953606),
                            {
                                navController.navigate(
                                    QueueDetailScreenNavDestination.getDestination(
                                        storeId,
                                        QueueDetailEntrance.ShopDetail
                                    )
                                )
                            },
                            {
                                prevQueueState = null
                            }
                        )
                    }

                    RestaurantQueueingResult.OnError -> {
                        // The single button clears prevQueueState, which removes this dialog.
                        OneButtonAlertDialog(
                            stringResource(2131953189),
                            stringResource(2131953187),
                            stringResource(2131953188),
                            {
                                prevQueueState = null
                            }
                        )
                    }

                    RestaurantQueueingResult.OnSuspended -> {
                        // Works the same way as the error dialog: acknowledging clears
                        // prevQueueState.
                        OneButtonAlertDialog(
                            stringResource(2131953192),
                            stringResource(2131953190),
                            stringResource(2131953191),
                            {
                                prevQueueState = null
                            }
                        )
                    }
                }
            }

            visibleError?.let { err ->
                when (err) {
                    is Output.Error.GeneralError -> {
                        // Shows the error code, trace id and message from the GeneralError. Other
                        // Error subtypes fall to the empty else branch and show nothing.
                        GeneralErrorFullPageBox(
                            Modifier.fillMaxWidth(),
                            err.errorCode,
                            err.traceId,
                            err.message,
                        )
                    }

                    is Output.Error.NetworkError -> {
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = err.message
                        )
                    }

                    else -> {}
                }
            }

            nextRoute?.let { route ->
                when (route) {
                    ShopDetailNavigation.Back -> {
                        // Back is the only route that pops the stack; the others push a new
                        // destination or only change local state.
                        navController.popBackStack()
                    }

                    is ShopDetailNavigation.BrandDetail -> {
                        navController.navigate(
                            BrandPartnerDetailScreenNavDestination.createRoute(route.brandId)
                        )
                    }

                    is ShopDetailNavigation.FloorPlan -> {
                        // The shop id comes from the route, and mallId is passed as -1.
                        navController.navigate(
                            FloorPlanScreenNavDestination.createRoute(
                                mallId = -1,
                                shopId = route.shopId
                            )
                        )
                    }

                    is ShopDetailNavigation.GenericDetail -> {
                        // The mall id, mall news type and mall name are filled in only for
                        // DetailType.MallNews; for every other type they are null. The name is
                        // also null when a MallNews carries no mallName.
                        val detailType = route.detailType
                        val idValue = detailType.id
                        val mallIdParam = if (detailType is DetailType.MallNews) {
                            EncodedInteger(detailType.mallId)
                        } else null
                        val mallNewTypeParam =
                            if (detailType is DetailType.MallNews) detailType.mallNewType else null
                        val mallName = if (detailType is DetailType.MallNews) detailType.mallName else null
                        val encodedName = if (detailType is DetailType.MallNews && mallName != null) {
                            EncodedString(mallName)
                        } else null

                        // toTypeKind turns the DetailType into the kind the GenericDetail route
                        // expects, alongside the id and the optional mall parameters.
                        navController.navigate(
                            GenericDetailScreenDestination.getDestination(
                                detailType = detailType.toTypeKind(),
                                id = idValue,
                                mallId = mallIdParam,
                                mallName = encodedName,
                                mallNewType = mallNewTypeParam
                            )
                        )
                    }

                    is ShopDetailNavigation.InAppBrowser -> {
                        // Opens route.url through WebViewHelper with the NavController and the
                        // base activity. baseActivity may be null.
                        WebViewHelper.handleNavToInAppBrowser(
                            "",
                            route.url,
                            false,
                            navController,
                            baseActivity
                        )
                    }

                    is ShopDetailNavigation.RewardDetail -> {
                        navController.navigate(
                            RewardDetailScreenDestination.getDestination(
                                rewardId = route.rewardId,
                                phases = null,
                                status = null
                            )
                        )
                    }

                    is ShopDetailNavigation.ViewImage -> {
                        // Both the image URL and storeInfo are wrapped in EncodedString for the
                        // route, and the image viewer is asked for a black background.
                        navController.navigate(
                            ViewImageScreenDestination.getDestination(
                                imgURL = EncodedString(route.imageUrl),
                                title = EncodedString(storeInfo),
                                isColorBlack = true
                            )
                        )
                    }

                    ShopDetailNavigation.Login -> {
                        // handled by a parent navigator
                    }

                    is ShopDetailNavigation.QueueResult -> {
                        // Only stores the result. The prevQueueState block above acts on it in the
                        // next composition.
                        prevQueueState = route.result
                    }

                    ShopDetailNavigation.RequireLogin -> {
                        // Shows the login-required dialog defined above.
                        pendingDialog = true
                    }
                }
                // Runs after every branch. Setting nextRoute to null ends this block, so each
                // request from navigateTo is handled once.
                hasNavigated = true
                nextRoute = null
            }

            StatusBarPlaceholder(
                isVisible = isScrolled.value
            )
        }
    )
}

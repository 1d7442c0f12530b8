/*
 * Builds the campaign detail screen in Jetpack Compose. It asks CampaignDetailViewModel to fetch
 * one campaign by id, collects the view model's state flows and passes them to
 * CampaignDetailContent, together with UI flags and layout sizes held here. The view model talks
 * back in two ways: navigateTo events land in a one-shot navigation variable that is handled
 * during composition and then cleared, and errorTo values become the error shown by both the
 * content and the rewards sheet. The modal rewards sheet opens and closes only through the
 * enableBackHandler flag, which an effect turns into show or hide calls. A join-success toast sits
 * at the bottom of the screen whenever its flags allow.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import campaign.CampaignTier
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.extensions.StatusBarPlaceholder
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.findHomeActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.campaign.CampaignDetailContent
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRewardsBottomSheet
import com.dalnenia.shkmalls.ui.component.campaign.CampaignRewardsMode
import com.dalnenia.shkmalls.ui.component.campaign.JoinCampaignSuccessToast
import com.dalnenia.shkmalls.ui.component.campaign.rememberAllCampaignRewardsState
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens.ButtonPaddingHorizontal as ButtonPadding
import theme.Background as ScreenBackground

@JvmField
var campaign: CampaignTier? = null

/**
 * Keeps most of the screen state here and hands it to the content and the sheet as values plus
 * change callbacks. Because of this, a child changes a value only by calling back into this
 * function, which then recomposes.
 */
@SuppressLint("UseOfNonLambdaOffsetOverload", "UnrememberedMutableState")
@Composable
fun MyCampaignDetailScreen(
    navController: NavController,
    isInternetLoading: Boolean,
    campaignId: String,
    pdfLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Koin supplies the view model for the current ViewModelStoreOwner, so its flows outlive
    // recomposition of this function.
    val viewModel: CampaignDetailViewModel = koinViewModel()
    // Kept across recompositions and passed only to the rewards sheet.
    val viewModelStore = remember { ViewModelStore() }
    val context = LocalContext.current
    // May be null. In that case deeplinkViewModel and homeActivity are null too, and the
    // status-bar change in the effect below is skipped.
    val baseActivity = context.findHomeActivity()
    val deeplinkViewModel = baseActivity?.deeplinkViewModel
    val spendingProcess by viewModel.spendingProcess.collectAsState()
    val buttonStatus by viewModel.buttonStatus.collectAsState()
    val tiers by viewModel.tiers.collectAsState()
    val campaignDetail by viewModel.campaignDetail.collectAsState()
    // Holds one pending navigation event from the view model. It is consumed further down and set
    // back to null, so each event acts only once.
    var navigation by remember { mutableStateOf<CampaignDetailViewModel.CampaignDetailNavigation?>(null) }
    val status = Locale.getDefault()
    val listState = rememberLazyListState()
    // Becomes true once the first list item has scrolled out of view. derivedStateOf recomposes
    // readers only when this boolean actually flips.
    val isScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // These flags are saveable, so the join-success toast state survives a configuration change. showSuperT
    // starts false: the enroll-success branch below is what turns it on.
    var showSuperT by rememberSaveable { mutableStateOf(false) }
    var showBottomText by rememberSaveable { mutableStateOf(false) }
    var isRefreshing by remember { mutableStateOf(false) }
    val homeActivity = context.findHomeActivity()
    val coupon by viewModel.pageLoading.collectAsState()
    var enrollSuccess by remember { mutableStateOf(false) }
    var showEnrollNotAbleToBottomSheet by remember { mutableStateOf(false) }
    var showOnlineOnlyNotice by remember { mutableStateOf<Output.Error?>(null) }
    var showOpaque by remember { mutableStateOf(false) }
    val density = LocalDensity.current
    var globalOffset by remember { mutableFloatStateOf(0f) }
    var headerHeight by remember { mutableFloatStateOf(0f) }
    var anchorHeight by remember { mutableFloatStateOf(0f) } // 頂部浮動 Anchor 的高度
    val configuration = LocalConfiguration.current
    // Converted to pixels only when the configuration changes. For example, a screen height of
    // 800dp at density 2.75 gives 2200px.
    val screenHeight = remember(configuration) { with(density) { configuration.screenHeightDp.dp.toPx() } }
    var anchorTop by remember { mutableIntStateOf(0) }
    // The status bar inset in pixels. It is also the lowest value the anchor top may take.
    val statusBar = WindowInsets.statusBars.getTop(density)
    // Toolbar height (56dp) in pixels plus the status bar inset
    val defaultAnchorTop = 56.dp.value * density.density + statusBar
    // The anchor follows the list upward but stops under the status bar. With defaultAnchorTop 240
    // and statusBar 72, a scroll offset of 100 gives 140, while an offset of 300 gives -60, which
    // is clamped to 72.
    val animatedAnchorTop by remember(statusBar) {
        derivedStateOf {
            (defaultAnchorTop - listState.firstVisibleItemScrollOffset).toInt().coerceAtLeast(statusBar)
        }
    }
    // Derived again on every recomposition. It uses the anchorTop the content reports, not
    // animatedAnchorTop. Example: 2200 - 600 header - 150 anchor - 240 top + 0 offset = 1210.
    val animatedAnchorContentExtra by derivedStateOf {
        screenHeight - headerHeight - anchorHeight - anchorTop + globalOffset
    }
    var showCreateRestaurantReservation by remember { mutableStateOf(false) }
    var selectedTime by rememberSaveable { mutableStateOf<Long?>(null) }
    var message by rememberSaveable { mutableStateOf("") }
    var showTopBar by remember { mutableStateOf(true) }
    // Shared by the sheet and the content. Its state field also decides whether the shop view gets
    // a back action.
    var displayItem = rememberAllCampaignRewardsState(CampaignRewardsMode.NotShow)
    // skipHalfExpanded means show() goes straight to fully expanded. Every value change is
    // accepted.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()
    // Acts as the single switch for the sheet: true shows it and false hides it. It is saveable,
    // so an open sheet is shown again after a configuration change.
    var enableBackHandler by rememberSaveable { mutableStateOf(false) }
    // Clears the flag whenever the sheet settles at Hidden, whatever hid it. This way the next
    // request sets true as a real change and the effect below restarts.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) enableBackHandler = false
    }
    // Runs once while the screen is in composition. The collectors run in the remembered scope, so
    // they stop when this composable leaves the composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.navigateTo.collect { navigation = it }
        }
        coroutineScope.launch {
            // Each error replaces the previous one. enrollSuccess follows whether an error is
            // present: a non-null value sets it true and null sets it false.
            viewModel.errorTo.collect {
                showOnlineOnlyNotice = it
                enrollSuccess = it != null
            }
        }
        viewModel.createInput(CampaignDetailViewModel.CampaignDetailInput.Fetch(campaignId))
    }
    // Restarts when the sheet flag or the back stack entry changes, for example when coming back
    // from another screen. It then shows or hides the sheet and sets the status-bar icon style
    // from isScrolled at that moment.
    LaunchedEffect(enableBackHandler, navController.currentBackStackEntry) {
        coroutineScope.launch {
            // show() and hide() suspend while they animate, so they run in their own coroutine.
            if (enableBackHandler) bottomSheetState.show() else bottomSheetState.hide()
        }
        homeActivity?.let {
            WindowCompat.getInsetsController(it.window, it.window.decorView).isAppearanceLightStatusBars = !isScrolled
        }
    }

    // isLoading is passed as a lambda, so it reads the latest pageLoading value each time it is
    // called.
    FullPageBlockLoadingBox(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        isLoading = { coupon },
        onClickAction = {}
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ScreenBackground)
        ) {
            // Sheet gestures are disabled, so dragging can neither open nor close the sheet. The
            // sheet content draws its own surface over the transparent background.
            ModalBottomSheetLayout(
                sheetContent = {
                    CampaignRewardsBottomSheet(
                        error = showOnlineOnlyNotice,
                        allCampaignRewardsState = displayItem,
                        viewModel = viewModel,
                        viewModelStore = viewModelStore,
                        homeActivity = homeActivity,
                        deeplinkViewModel = deeplinkViewModel,
                        pdfLauncher = pdfLauncher,
                        onDismiss = { enableBackHandler = false }
                    )
                },
                sheetState = bottomSheetState,
                sheetGesturesEnabled = false,
                sheetBackgroundColor = Color.Transparent
            ) {
                // onShowBottomSheet only sets the flag. The effect above then performs the actual
                // show.
                CampaignDetailContent(
                    navController = navController,
                    homeActivity = homeActivity,
                    viewModel = viewModel,
                    deeplinkViewModel = deeplinkViewModel,
                    pdfLauncher = pdfLauncher,
                    listState = listState,
                    locale = status,
                    density = density,
                    campaign = campaignDetail,
                    enrollStatus = buttonStatus,
                    tiers = tiers,
                    spendingProcess = spendingProcess,
                    error = showOnlineOnlyNotice,
                    message = message,
                    onMessageChange = { message = it },
                    selectedTime = selectedTime,
                    onSelectedTimeChange = { selectedTime = it },
                    allCampaignRewardsState = displayItem,
                    isScrolled = isScrolled,
                    isRefreshing = isRefreshing,
                    onRefreshingChange = { isRefreshing = it },
                    showTopBar = showTopBar,
                    showOpaque = showOpaque,
                    showBottomText = showBottomText,
                    onShowBottomTextChange = { showBottomText = it },
                    enrollSuccess = enrollSuccess,
                    showCreateRestaurantReservation = showCreateRestaurantReservation,
                    onShowCreateRestaurantReservationChange = { showCreateRestaurantReservation = it },
                    anchorTop = animatedAnchorTop,
                    anchorContentExtra = animatedAnchorContentExtra,
                    onGlobalOffsetChange = { globalOffset = it },
                    onHeaderHeightChange = { headerHeight = it },
                    onAnchorHeightChange = { anchorHeight = it },
                    onAnchorTopChange = { anchorTop = it },
                    onShowBottomSheet = { enableBackHandler = true }
                )
            }
            // Runs on every recomposition of this box and writes the toast conditions to standard
            // output.
            println("------> 1" + showBottomText.not() + "   2" + showSuperT + "  3" + (isInternetLoading.not() && showBottomText))
            // The join-success toast needs all of these: no coupon lock, no not-able notice pending, and
            // either showSuperT, or a finished internet load with the bottom text shown.
            if (!coupon && !showEnrollNotAbleToBottomSheet && (showSuperT || (!isInternetLoading && showBottomText))) {
                // Closing does something only while showSuperT is on. It then sets the not-able
                // flag, which is never set back to false in this function, so the toast stays
                // hidden until this state is created again.
                JoinCampaignSuccessToast(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(ButtonPadding)
                        .align(Alignment.BottomCenter),
                    onClose = {
                        if (showSuperT) {
                            showEnrollNotAbleToBottomSheet = true
                            showSuperT = false
                        }
                    }
                )
                // It lives inside the toast branch, so it exists only while the toast is composed.
                LaunchedEffect(showEnrollNotAbleToBottomSheet) {
                    coroutineScope.launch {
                        if (showEnrollNotAbleToBottomSheet) showSuperT = false
                    }
                }
            }
        }
        if (navigation != null) {
            when (val destination = navigation) {
                is CampaignDetailViewModel.CampaignDetailNavigation.EnrollResult -> {
                    // A success shows the toast through showSuperT, but only if pageLoading is
                    // false and the not-able flag is still off.
                    if (destination.isSuccess) {
                        // A successful enroll turns showSuperT on. Any other result goes to
                        // the not-able-to-join screen.
                        showSuperT = true
                    } else {
                        navController.navigate(Screen.NotAbleToJoinCampaignScreen.route)
                    }
                }
                is CampaignDetailViewModel.CampaignDetailNavigation.SpecificShop -> {
                    println("=====> ${displayItem.state}")
                    // The result depends on what the sheet was already showing. From
                    // AllCampaignRewards it gives SpecificsShopWithBack; from any other state, for
                    // example NotShow, it gives SpecificsShopNoBack.
                    displayItem.state = if (displayItem.state == CampaignRewardsMode.AllCampaignRewards) {
                        CampaignRewardsMode.SpecificsShopWithBack
                    } else {
                        CampaignRewardsMode.SpecificsShopNoBack
                    }
                    // Opens the sheet through the same flag the content uses.
                    enableBackHandler = true
                }

                // RedeemReward is matched by value, without is, because it is an object rather
                // than a class.
                CampaignDetailViewModel.CampaignDetailNavigation.RedeemReward -> {
                    navController.navigate(Screen.CampaignRedeemScreen.route)
                }

                is CampaignDetailViewModel.CampaignDetailNavigation.RewardDetail -> {
                    println("[AOS] - reward detail")
                    // Uri.encode escapes the String returned by a.toJson, so characters such as
                    // slashes cannot split the route into extra segments.
                    val arg = EncodedString(destination.rewardId)
                    navController.navigate("RewardDetailSimplifyScreen/" + Uri.encode(a.toJson(arg)))
                }

                // A when on a nullable value needs this branch to be exhaustive, even though the
                // if above already excludes null.
                null -> {}
            }
            navigation = null
        }

        // Visible only after the list has scrolled past its first item.
        StatusBarPlaceholder(isVisible = isScrolled)
    }
}

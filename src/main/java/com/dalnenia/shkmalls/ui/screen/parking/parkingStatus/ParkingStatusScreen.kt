/*
 * Shows the parking status of each car plate in a pager over a full-page body, with a bottom bar
 * that acts on the plate on the current page. The state holders for the error, info, dialog flag
 * and grace-period plates are created here. They go both to ParkingStatusScreenEffect, started
 * once, and to ParkingStatusScreenFullPageContent, so all three read and write the same values.
 * The view model's plate list sets the pager page count, the grace-period list and the bottom bar,
 * and its loading flow drives the blocking overlay. Turning a page updates the shared selected
 * index and tells the view model, and lifecycle resumes trigger reloads.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import app.parking.ActionButtonState as ButtonState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import com.dalnenia.shkmalls.share.viewmodel.myprofile.user.UserHelper
import com.dalnenia.shkmalls.share.data.parking.ActionType
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import com.dalnenia.shkmalls.ui.base.bottomSheetBlockLoadingBox
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingStatusBottomBar
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.theme.AppColors

@Composable
fun ParkingStatusScreen(
    state: ParkingStatusState,
    scrollState: LazyListState,
    lifecycle: Lifecycle,
    navController: NavController
) {
    // The view model and helper come from Koin, so the screen builds neither itself.
    val viewModel: ParkingStatusViewModel = koinViewModel()
    val appHelper: AppLifecycleHelper = koinInject()
    val loading by viewModel.loading.collectAsState()
    // Any loading value other than LoadingDismiss counts as blocking; derivedStateOf makes readers
    // recompose only when that true/false result flips.
    val isBlockLoading by remember {
        derivedStateOf { loading != ParkingStatusViewModel.ParkingStatusLoading.LoadingDismiss }
    }
    // This string is resolved here because stringResource is only callable in composition; the
    // effect below receives it as its title.
    val message = stringResource(id = 2131953007)
    val baseActivity = LocalContext.current.findBaseActivity()

    // The scope is tied to this composition, so work launched on it by the effect is cancelled
    // when the screen leaves.
    val carPlateCoroutine = rememberCoroutineScope()

    // The State object itself is kept so the full-page content can read the live list; carPlates
    // is its delegated value for use here.
    val carPlatesState = viewModel.parkingStatusList.collectAsState()
    val carPlates by carPlatesState
    val carPlateStringsState = remember { mutableStateOf(listOf<String>()) }
    var carPlateStrings by carPlateStringsState
    // The page count lambda reads the current list size, so the pager grows or shrinks with the
    // plates.
    val pagerState = rememberPagerState { carPlates.size }
    var backgroundColor by remember {
        mutableStateOf(AppColors.Tertiary)
    }
    val isVip = UserHelper.userViewModel.isGoldMember()
    // Only the first locale of the configuration is used and passed down to the content.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]


    // Stays null until something sharing this holder sets it.
    val stateInfoState = remember {
        mutableStateOf<ParkingStatusViewModel.ParkingStatusInfo?>(null)
    }

    /*Dialog*/
    val dialogShowState = remember { mutableStateOf(false) }
    var dialogShow by dialogShowState
    val dialogMsgState = remember {
        mutableStateOf<Output.Error?>(null)
    }
    val dialogMsg by dialogMsgState
    // This index holder comes from the caller's state, so the selection survives as long as that
    // state does; it is written on page changes and read by the bottom bar.
    var selectedIndex = state.selectedIndex

    /*init*/
    LaunchedEffect(carPlates) {
        // Keeps only plates with a grace period, e.g. plates A, B and C where only B has one give
        // ["B"]; this reruns whenever the list changes.
        carPlateStrings = carPlates.filter {
            it.hadGracePeriod
        }.map { it.carPlate }
    }

    LaunchedEffect(isVip) {
        backgroundColor = if (isVip) AppColors.FadeGradient else AppColors.Tertiary
    }

    LaunchedEffect(Unit) {
        ParkingStatusScreenEffect(
            model = viewModel,
            scope = carPlateCoroutine,
            pagerState = pagerState,
            errorState = dialogMsgState,
            infoState = stateInfoState,
            state = state,
            activity = baseActivity,
            navController = navController,
            title = message,
        ).run()
    }

    // Keyed on the page, so each swipe runs once: moving to page 2 sets the index to 2 and sends
    // ParkingListSelectedIndex(2).
    LaunchedEffect(pagerState.currentPage) {
        selectedIndex.intValue = pagerState.currentPage
        viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.ParkingListSelectedIndex(pagerState.currentPage))
    }

    // The view model refreshes on every ON_RESUME, so data is reloaded on return to this screen.
    // Adding the observer to an already resumed lifecycle delivers ON_RESUME at once, which also
    // covers first display; a landing entry not yet resumed (the sheet it opens at once keeps it
    // started) fetches at first display too. Removing it on dispose stops refreshes after the
    // screen leaves composition.
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onLifecycleAction(LifecycleAction.Resume)
            }
        }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) viewModel.onLifecycleAction(LifecycleAction.Resume)
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    /*View*/
    Scaffold(bottomBar = {
        if (dialogMsg == null && carPlates.isNotEmpty()) {
            // getOrNull covers an index past the end, e.g. the list shrinks from 3 to 2 while
            // index 2 is selected; then no bar is shown.
            val data = carPlates.getOrNull(selectedIndex.intValue)
            if (data != null) {
                with(data) {
                    // A Payment action gets the pay label, and every other type gets the alternate
                    // button text.
                    val buttonText = if (actionButtonStatus.type == ActionType.Payment) {
                        stringResource(id = R.string.car_plate_parking_status_pay)
                    } else {
                        stringResource(id = R.string.car_plate_parking_status_pay_button_text)
                    }
                    val buttonStatus = actionButtonStatus.status
                    // Enable makes the button clickable, Hidden removes the bar, and any other
                    // status shows it disabled.
                    val buttonEnable = buttonStatus == ButtonState.Enable
                    if (buttonStatus != ButtonState.Hidden) {
                        ParkingStatusBottomBar(
                            modifier = Modifier.fillMaxWidth(),
                            title = formatNumber(outstandingAmount),
                            buttonTitle = buttonText,
                            enabled = buttonEnable,
                            loading = isBlockLoading,
                            onClickButton = {
                                // Payment starts the payment session; leaving the car park is confirmed first.
                                if (actionButtonStatus.type == ActionType.Payment) {
                                    viewModel.createInput(ParkingStatusViewModel.ParkingStatusInput.Payment(carPlate))
                                } else {
                                    // The content owns this dialog through the shared
                                    // dialogShowState, so setting it here opens the dialog there.
                                    dialogShow = true
                                }
                            },
                            onClickEnquiryButton = { viewModel.navigate(ParkingStatusViewModel.ParkingStatusNavigation.SettlePaymentGuide) },
                        )
                    }
                }
            }
        }
    }) { paddingValues ->
        if (loading == ParkingStatusViewModel.ParkingStatusLoading.LoadingDismiss) {
            // The background is painted only once loading is dismissed, so the colour never shows
            // behind the blocking loader.
            Spacer(modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor))
        }

        // Top and bottom scaffold padding keep the content clear of the bottom bar.
        val widgetModifier =
            Modifier.fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
        // The loading flag is passed as a lambda so the box reads the current value when it draws.
        bottomSheetBlockLoadingBox(
            widgetModifier,
            { isBlockLoading },
            { }) {
            // Passing State holders rather than values lets the content change the same error,
            // info, dialog and message state that this screen and the effect use.
            ParkingStatusScreenFullPageContent(
                state = state,
                listState = scrollState,
                isEmptyCheck = isVip,
                carPlateStatuses = carPlatesState,
                pagerState = pagerState,
                viewModel = viewModel,
                locale = locale,
                messagesState = carPlateStringsState,
                errorState = dialogMsgState,
                infoState = stateInfoState,
                showDialogState = dialogShowState,
            )
        }
    }
}

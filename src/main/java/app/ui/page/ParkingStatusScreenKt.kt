/*
 * Shows the parking status of the user's cars as a pager with one page per status entry, a bottom
 * action button, and a pull-to-refresh body. Status, mode, loading and badge flows from the
 * injected ParkingViewModel are collected as Compose state. One-shot effects collect its
 * side-effect, event and result flows, and each result is turned into a navigation route or a URL
 * opened through UrlRouter. The pager page and state.selectedIndex are kept in step in both
 * directions. Local state holders are created here and passed to ParkingStatusContent, so the
 * content and this screen read and write the same values.
 */
package app.ui.page

import android.net.Uri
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts
import com.dalnenia.shkmalls.utils.UrlRouter
import app.baddebt.toBadDebtReceipts
import app.format.formatParkingTime
import app.navigation.AppLifecycleHelper
import app.navigation.AppLifecycleObserver
import app.navigation2.findHostContext
import app.parking3.ActionStatus
import app.parking3.ActionType
import app.parking4.ParkingViewModel
import app.payment.ParkingPaymentType
import app.profile.AffluentBadgeType
import app.prinetec.GsonHolder
import app.theme.ThemeColors
import app.ui.base.BlockLoadState
import app.ui.base.LoadingButtonOverlay
import app.ui.layout.PullRefreshBox
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
fun ParkingStatusScreen(state: PageState, scrollState: LazyListState, lifecycle: Lifecycle, navController: NavController) {
    val viewModel = koinViewModel<ParkingViewModel>()
    val appLifecycleHelper: AppLifecycleHelper = koinInject<AppLifecycleHelper>()
    val parkingStatus by viewModel.errors().collectAsState()
    // The page count is read lazily from the current status list, so the pager grows or shrinks
    // with it; an empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { parkingStatus.size })
    val coroutineScope = rememberCoroutineScope()
    val showLoading = remember { mutableStateOf<BlockLoadState?>(null) }
    val parkingMode by viewModel.modes().collectAsState()
    // True only while the mode is Loading; it is read through the lambda given to PullRefreshBox
    // to drive the refresh indicator.
    val isRefreshing = remember { derivedStateOf { parkingMode is ParkingViewModel.ParkingMode.Loading } }

    val pleaseSelectUnit = stringResource(R.string.please_select_unit)

    val carPlateListState = remember { mutableStateOf(emptyList<String>()) }
    val parkingEvent = remember { mutableStateOf<ParkingViewModel.ParkingEvent?>(null) }
    // Only the exact VIP badge value counts; any other badge or value gives false.
    val isVip = viewModel.loadingState().collectAsState().value == AffluentBadgeType.VIP

    // Takes the first locale of the current configuration and passes it to the content.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current)[0]

    val context = LocalContext.current
    val activity = context.findHostContext
    val colors = remember { mutableStateOf(ThemeColors.Standard) }
    val expanded = remember { mutableStateOf(false) }

    // Rebuilt whenever the status list changes: only entries flagged as parked are kept, in list
    // order, and only their plates are stored.
    LaunchedEffect(parkingStatus) {
        carPlateListState.value = parkingStatus.filter { it.isParked }.map { it.carPlate }
    }

    // Swaps the background colour set whenever the VIP flag flips.
    LaunchedEffect(isVip) {
        colors.value = if (isVip) ThemeColors.SecondaryGradient else ThemeColors.Standard
    }

    // Runs once while this screen stays in composition. Each collector gets its own coroutine on
    // the remembered scope, so the three flows are read at the same time and none blocks the
    // others.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.sideEffects().collect { isLoading ->
                showLoading.value = isLoading
            }
        }
        //parking event call back
        coroutineScope.launch {
            viewModel.events().collect { event ->
                parkingEvent.value = event
            }
        }
        //parking result from viewModel result
        coroutineScope.launch {
            // Each result leads to exactly one navigation action or UrlRouter call.
            viewModel.results().collect { result ->
                when (result) {
                    is ParkingViewModel.ParkingResult.InAppBrowser ->
                        UrlRouter.open("", result.url, false, navController, activity, null)

                    ParkingViewModel.ParkingResult.RedeemByPoint ->
                        navController.navigate("PrivoRoByPointScreenNav")

                    ParkingViewModel.ParkingResult.RedeemBySpending ->
                        navController.navigate("PrivoRoBySpendingScreenNav")

                    is ParkingViewModel.ParkingResult.RedeemPayment -> {
                        val encodedCarPlate = EncodedString(result.createSessionResponse.carPlate)
                        val encodedLocation = EncodedString(result.createSessionResponse.location)
                        // Missing hours or minutes become 0, so the route always has numeric
                        // segments; for example, null hours and 30 minutes give the segments
                        // "0/30".
                        val encodedHours = result.createSessionResponse.parkingTimeHour ?: 0
                        val encodedMins = result.createSessionResponse.parkingTimeMin ?: 0
                        // The amount is converted to Double, and a missing amount becomes 0.0.
                        val encodedAmount = result.createSessionResponse.manualPaymentAmount?.toDouble() ?: 0.0
                        val encodedCreateSessionResponse = EncodedString(result.createSessionResponseGsonStr)

                        // The segment order is plate, location, hours, minutes, amount, then the
                        // full session JSON. Each non-numeric value is serialised to JSON and then
                        // URI-encoded, so slashes or other reserved characters inside the JSON do
                        // not split the route.
                        navController.navigate(
                            "ParkingPaymentScreenNav/" +
                                    "${Uri.encode(GsonHolder.gson.toJson(encodedCarPlate))}/" +
                                    "${Uri.encode(GsonHolder.gson.toJson(encodedLocation))}/" +
                                    "$encodedHours/" +
                                    "$encodedMins/" +
                                    "${Uri.encode(GsonHolder.gson.toJson(encodedAmount))}/" +
                                    "${Uri.encode(GsonHolder.gson.toJson(encodedCreateSessionResponse))}"
                        )
                    }
                    is ParkingViewModel.ParkingResult.OutStandingFee -> {
                        // The raw list is converted to BadDebtReceipts before serialisation, so
                        // the route carries that type's JSON.
                        val encodeBadDebtReceipts: BadDebtReceipts = result.list.toBadDebtReceipts()

                        navController.navigate(
                            "OutStandingFeeBottomSheetNav/" +
                                    "${Uri.encode(GsonHolder.gson.toJson(encodeBadDebtReceipts))}/" +
                                    "${Uri.encode(GsonHolder.gson.toJson(result.grossTotal))}/" +
                                    "${result.isBlock}"
                        )
                    }

                    is ParkingViewModel.ParkingResult.Unavailable ->
                        UrlRouter.open(pleaseSelectUnit, null, false, navController, activity, null)

                    ParkingViewModel.ParkingResult.SelreRoScanner ->
                        navController.navigate("SelreRoScannerScreenNav")

                    is ParkingViewModel.ParkingResult.SelreRoTutorial -> {
                        // A wrapper holding a null name is built, and the first route segment is
                        // the JSON of null.
                        val encodedName = EncodedString(null as String?)
                        navController.navigate(
                            "SelreRoTutorialScreenNav/" +
                                    "${Uri.encode(GsonHolder.gson.toJson(null as Any?))}/" +
                                    Uri.encode(GsonHolder.gson.toJson(encodedName))
                        )
                    }

                    // Failure and Expired go to fixed routes that take no arguments.
                    ParkingViewModel.ParkingResult.Failure -> navController.navigate("ParkingPaymentFailScreen")

                    is ParkingViewModel.ParkingResult.PaymentSuccess ->
                        navController.navigate(
                            "ParkingPaymentSuccessScreenNav/" +
                                    "${result.paymentId}/" +
                                    Uri.encode(GsonHolder.gson.toJson(ParkingPaymentType.CheckOut))
                        )

                    ParkingViewModel.ParkingResult.Expired -> navController.navigate("SettlePaymentInfoBottomSheetNav")
                }
            }
        }
        // This runs right after the three launches return. Because launch does not suspend, the
        // pager is moved to the stored selection at once instead of after any flow emits.
        pagerState.scrollToPage(state.selectedIndex.intValue)
    }

    // Keeps the screen state in step with the page shown by the pager
    LaunchedEffect(pagerState.currentPage) {
        // Writes the page back whenever the user swipes, which is what the bottom bar reads to
        // choose its entry.
        state.selectedIndex.intValue = pagerState.currentPage
    }

    // The observer is added once and removed when the screen leaves composition, so the view model
    // stops getting lifecycle callbacks after that.
    DisposableEffect(Unit) {
        val observer = AppLifecycleObserver(viewModel)
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    Scaffold(
        bottomBar = {
            if (showLoading.value == null && parkingStatus.isNotEmpty()) {
                // getOrNull returns null when the stored index is past the end of the list, for
                // example index 2 with two entries; then no button is drawn.
                val selectedPlate = parkingStatus.getOrNull(state.selectedIndex.intValue)
                if (selectedPlate != null) {  //防止跳转出错
                    val actionButtonStatus = selectedPlate.actionButtonStatus
                    // Only the Payment action type shows the pay label; every other type shows the
                    // ticket label.
                    val btnContent = if (actionButtonStatus.type == ActionType.Payment)
                        stringResource(id = R.string.pay_now_button) else stringResource(id = R.string.get_ticket)
                    val enabled = actionButtonStatus.status == ActionStatus.Enable
                    // Hidden removes the button. Any status other than Enable or Hidden still
                    // shows it, but disabled.
                    if (actionButtonStatus.status != ActionStatus.Hidden) {
                        // The first lambda only sets the shared expanded flag that the content
                        // reads. The second hands the click to the view model.
                        LoadingButtonOverlay(
                            Modifier.fillMaxWidth(),
                            formatParkingTime(selectedPlate.parkingTime),
                            btnContent,
                            enabled,
                            selectedPlate.isActionLoading,
                            { expanded.value = true },
                            { viewModel.onActionButtonClick() }
                        )
                    }
                }
            }
        }
    ) { paddingValues ->
        if (parkingMode == ParkingViewModel.ParkingMode.Default) {
            // The full-size coloured background is drawn behind the content only in Default mode.
            Spacer(Modifier.fillMaxSize().background(colors.value))
        }
        // Only the Scaffold's top and bottom padding are applied, so the bottom bar does not cover
        // the list.
        PullRefreshBox(
            Modifier.fillMaxSize().padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            ),
            { isRefreshing.value },
            {}
        ) {
            // The remembered state holders are passed down as they are, so changes the content
            // makes to them, such as the expanded flag or the event, are seen here too.
            ParkingStatusContent(
                state,
                scrollState,
                isVip,
                parkingStatus,
                pagerState,
                viewModel,
                locale,
                carPlateListState,
                showLoading,
                parkingEvent,
                expanded
            )
        }
    }
}

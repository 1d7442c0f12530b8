/*
 * Builds the redeem-parking-by-spending screen around a Koin-provided view model. The view model's
 * state flows are collected into Compose state and passed down to a scaffold with a close top bar,
 * a redeem bottom bar and one scrolling content column, with a full-page error box drawn when an
 * error arrives. User actions go back to the view model through createInput (redeem, tab change)
 * and navigate(Close), and its navigation and error flows are collected once per entry into
 * composition. A true value left under "isUploadReceiptSuccess" on the current back stack entry's
 * savedStateHandle opens the upload-success route once.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.screen.brand.fillScreenInsetSafe
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.data.parking.RecordTab
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import com.dalnenia.shkmalls.ui.component.myProfile.receiptStatus.ReceiptStatusCard
import com.dalnenia.shkmalls.ui.component.parking.redeemBySpending.PrivoRoBySpendingBottomBar
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import app.theme.Dimens
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PrivoRoBySpendingScreen(navController: NavController) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model and its flows.
    val viewModel: PrivoRoBySpendingViewModel = koinViewModel<PrivoRoBySpendingViewModel>()

    // Read from isRedeemEnable, the same flow collected again below as isRedeemEnable; this copy
    // enables the bottom bar, and that one goes to the content.
    val haveRedeemedButNonApprovedReceipt by viewModel.isRedeemEnable.collectAsState()
    val carPlate by viewModel.carPlate.collectAsState()
    val mallName by viewModel.mallName.collectAsState()
    val weekdayParkingOfferList by viewModel.weekdayParkingOfferList.collectAsState()
    val weekendParkingOfferList by viewModel.weekendParkingOfferList.collectAsState()
    val weekdayParkingOfferDesc by viewModel.weekdayParkingOfferDesc.collectAsState()
    val weekendParkingOfferDesc by viewModel.weekendParkingOfferDesc.collectAsState()
    val parkingTimeHour by viewModel.parkingTimeHour.collectAsState()
    val parkingTimeMin by viewModel.parkingTimeMin.collectAsState()
    val noOfRedeemedReceipt by viewModel.noOfRedeemedReceipt.collectAsState()
    // Taken from noOfPendingReceipt, so it always equals noOfPendingReceipt below.
    val noOfUploadedReceipt by viewModel.noOfPendingReceipt.collectAsState()
    // values() returns the three entries in declaration order, so index 0 is APPROVED, 1 is
    // PENDING and 2 is REDEEMED, and those indexes are what selectedTabIndex holds.
    val tabs = RedeemBySpendingTab.values()
    val tabContentActualHeights = remember { mutableStateListOf<Dp>() }
    // -1 means not yet set up; plain remember, not rememberSaveable, so after recreation the
    // screen starts again on tab 0 with a fresh height list.
    var selectedTabIndex by remember { mutableIntStateOf(-1) }
    // On first composition select the first tab and reserve one height slot per tab
    if (tabs.isNotEmpty() && selectedTabIndex == -1) {
        selectedTabIndex = 0
        // One 0.dp slot is added per PrivoRoTab entry, and the content receives this list as
        // tabContentActualHeights.
        repeat(tabs.size) {
            tabContentActualHeights.add(0.dp)
        }
    }
    val screenListState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the flag flips, not on every scroll offset;
    // content shorter than the viewport also gives true, so the top bar hides its divider.
    val scrollToEnd by remember { derivedStateOf { !screenListState.canScrollForward } }
    val density = LocalDensity.current

    val receiptList by viewModel.receiptList.collectAsState()
    val noOfApprovedReceipt by viewModel.noOfApprovedReceipt.collectAsState()
    val noOfPendingReceipt by viewModel.noOfPendingReceipt.collectAsState()
    val isRedeemEnable by viewModel.isRedeemEnable.collectAsState()

    // Stays null until the view model's error flow emits; null draws no error box.
    var error by remember {
        mutableStateOf<Output.Error?>(null)
    }

    val isLoading by viewModel.pageLoading.collectAsState()

    // Lets the upload success screen be opened only once for each result
    var isUploadReceiptSuccess by rememberSaveable {
        // This starts as true and turns false after a navigation, until the result is cleared.
        // Being saveable, it survives recreation, so the same result does not open the success
        // screen again.
        mutableStateOf(true)
    }

    val scope = rememberCoroutineScope()

    // Each collect on a flow that does not complete suspends for good, so the two collections are
    // separate launches; one after the other, the navigation collector would never start. Both end
    // when rememberCoroutineScope's scope is cancelled as the screen leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.error.collect {
                error = it
            }
        }
        // Each navigation event from the view model goes to a PrivoRoBySpendingNavigationCollector
        // built with this navController.
        scope.launch { viewModel.navigate.collect(PrivoRoBySpendingNavigationCollector(navController)) }
    }
    // The loading flag is passed as a lambda, so isLoading is read where the box calls it rather
    // than here.
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { isLoading },
        {}
    ) {
        Scaffold(
            modifier = Modifier.fillScreenInsetSafe(),
            topBar = {
                PrivoRoTopBar(viewModel, scrollToEnd)
            },
            bottomBar = {
                PrivoRoBottomBar(viewModel, haveRedeemedButNonApprovedReceipt)
            }
        ) { paddingValues ->
            PrivoRoContent(
                paddingValues = paddingValues,
                screenListState = screenListState,
                carPlate = carPlate,
                mallName = mallName,
                haveWeekdayCharge = weekdayParkingOfferList,
                haveWeekendCharge = weekendParkingOfferList,
                weekdayParkingOfferDesc = weekdayParkingOfferDesc,
                weekendParkingOfferDesc = weekendParkingOfferDesc,
                parkingTimeHour = parkingTimeHour,
                parkingTimeMin = parkingTimeMin,
                noOfRedeemedReceipt = noOfRedeemedReceipt,
                noOfUploadedReceipt = noOfUploadedReceipt,
                tabs = tabs,
                isRedeemEnable = isRedeemEnable,
                isLoading = isLoading,
                selectedTabIndex = selectedTabIndex,
                onTabSelected = { selectedTabIndex = it },
                tabContentActualHeights = tabContentActualHeights,
                viewModel = viewModel,
                noOfApprovedReceipt = noOfApprovedReceipt,
                noOfPendingReceipt = noOfPendingReceipt,
                density = density,
                receiptList = receiptList
            )
        }

        // The when runs on a local copy because error is a delegated var, which Kotlin cannot
        // smart cast. The else branch covers null and any other Output.Error subtype.
        when(val errorState = error) {
            is Output.Error.GeneralError -> {
                GeneralErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    items = errorState.errorCode,
                    title = errorState.traceId,
                    message = errorState.message
                )
            }
            is Output.Error.NetworkError -> {
                NetworkErrorFullPageBox(
                    modifier = Modifier.fillMaxWidth(),
                    message = errorState.message
                )
            }
            else -> {}
        }

        // Reading .value of this State subscribes the composable, so it recomposes whenever the
        // current back stack entry changes.
        val currentBackStackEntry = navController.currentBackStackEntryAsState()
        val spendAndReDeemRoutResult = currentBackStackEntry.value
            ?.savedStateHandle
            ?.get<Boolean?>("isUploadReceiptSuccess")

        // Trace: this entry holds true and the flag is true, so the key is set to null, the flag
        // becomes false and the success route opens. The current entry is then the success screen,
        // whose handle has no key, so the else branch sets the flag back to true. On return the
        // key reads null and nothing opens again. While a true value is still read, the false flag
        // blocks a second navigation.
        if(spendAndReDeemRoutResult == true){
            if(isUploadReceiptSuccess){
                currentBackStackEntry.value?.savedStateHandle?.set<Boolean>("isUploadReceiptSuccess", null)
                isUploadReceiptSuccess = false
                navController.navigate("ParkingUploadReceiptSuccessScreenNav")
            }
        } else {
            isUploadReceiptSuccess = true
        }
    }
}

// The pieces below stand nowhere in the tree under their names; they are written from their calls above, on the
// view model's record tabs (approved, pending, redeemed).

/** The record tabs in the tab row's order, each with the view model's tab and its title. */
enum class RedeemBySpendingTab(val tab: RecordTab, val title: Int) {
    /**
     * The ordinal is the tab index. Each title is formatted with that tab's receipt count through
     * stringResource(tab.title, count), so every string needs one format argument.
     */
    APPROVED(RecordTab.Approved, R.string.parking_redeem_record_tab_approved),
    PENDING(RecordTab.Pending, R.string.parking_redeem_record_tab_pending),
    REDEEMED(RecordTab.Redeemed, R.string.parking_redeem_record_tab_redeemed)
}

/**
 * Close goes through the view model's navigate, so it reaches navController only by way of the
 * collected navigation flow; the divider shows while the content can still scroll forward.
 */
@Composable
private fun PrivoRoTopBar(viewModel: PrivoRoBySpendingViewModel, scrollToEnd: Boolean) {
    ExitActionNavBar(
        title = stringResource(R.string.title_redeem_by_spend),
        onClickAction = { viewModel.navigate(PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation.Close) },
        showDivider = !scrollToEnd
    )
}

/**
 * A click sends RedeemParking to the view model; whether the bar is enabled comes from
 * isRedeemEnable.
 */
@Composable
private fun PrivoRoBottomBar(viewModel: PrivoRoBySpendingViewModel, enabled: Boolean) {
    PrivoRoBySpendingBottomBar(
        Modifier.fillMaxWidth(),
        { viewModel.createInput(PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.RedeemParking) },
        enabled
    )
}

/** The car and its car park, the mall's offers, then the receipts of the selected record tab. */
@Composable
private fun PrivoRoContent(
    paddingValues: PaddingValues,
    screenListState: ScrollState,
    carPlate: String,
    mallName: String,
    haveWeekdayCharge: List<app.parking.ParkingOffer>,
    haveWeekendCharge: List<app.parking.ParkingOffer>,
    weekdayParkingOfferDesc: String,
    weekendParkingOfferDesc: String,
    parkingTimeHour: Int?,
    parkingTimeMin: Int,
    noOfRedeemedReceipt: Int,
    noOfUploadedReceipt: Int,
    tabs: Array<RedeemBySpendingTab>,
    isRedeemEnable: Boolean,
    isLoading: Boolean,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    tabContentActualHeights: SnapshotStateList<Dp>,
    viewModel: PrivoRoBySpendingViewModel,
    noOfApprovedReceipt: Int,
    noOfPendingReceipt: Int,
    density: Density,
    receiptList: List<ReceiptStatus>
) {
    // Scaffold padding comes before verticalScroll, so the bars' space stays outside the scrolling
    // area. Horizontal padding comes after it, so it scrolls with the content. Every child is
    // separated by Dimens.itemSpacing.
    Column(
        Modifier.fillMaxWidth().padding(paddingValues).verticalScroll(screenListState).padding(horizontal = Dimens.horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        H2RobotoText(text = carPlate)
        Body1Text(text = mallName)
        Body2Text(text = weekdayParkingOfferDesc)
        Body2Text(text = weekendParkingOfferDesc)
        // Kotlin's uppercase() is locale-invariant, so the heading does not change with the device
        // locale's casing rules.
        H2RobotoText(text = stringResource(R.string.parking_record).uppercase())
        Row {
            tabs.forEachIndexed { index, tab ->
                val count = when (tab) {
                    RedeemBySpendingTab.APPROVED -> noOfApprovedReceipt
                    RedeemBySpendingTab.PENDING -> noOfPendingReceipt
                    RedeemBySpendingTab.REDEEMED -> noOfRedeemedReceipt
                }
                // The local index is updated first, so the highlight moves at once. The view model
                // is then given the tab's RecordTab, and the cards below show whatever receiptList
                // it emits.
                BaseTab(index == selectedTabIndex, {
                    onTabSelected(index)
                    viewModel.createInput(PrivoRoBySpendingViewModel.PrivoRoBySpendingInput.SelectedTab(tab.tab))
                }) { Body2Text(text = stringResource(tab.title, count)) }
            }
        }
        // Cards are built with forEach inside the scrolling column, not in a lazy list, so every
        // receipt is composed at once; an empty list draws no cards.
        receiptList.forEach { ReceiptStatusCard(Modifier.fillMaxWidth(), it) }
    }
}

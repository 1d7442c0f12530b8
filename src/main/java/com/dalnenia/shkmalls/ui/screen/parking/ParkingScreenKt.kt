/*
 * Hosts the parking section as a Compose screen: a top bar with back and settings actions, a
 * scrollable tab row over the ParkingTab values, and the content for the chosen tab beneath it.
 * The view model drives the side effects. Its error flow fills a local error banner, and its
 * navigate flow is mapped to NavController routes or the login flow. A Fetch input is sent when
 * the screen enters composition. The tab choice is kept in saveable state, while the scroll states
 * and measured tab text widths are held here so the divider and tab indicator can react to them.
 */
package com.dalnenia.shkmalls.ui.screen.parking

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckAutoPayState
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.ParkingViewModelImpl
import com.dalnenia.shkmalls.ui.base.RequireLoginAlertDialog
import com.dalnenia.shkmalls.ui.base.BackActionNavBar
import com.dalnenia.shkmalls.ui.base.BaseTab
import com.dalnenia.shkmalls.ui.base.BaseTabText
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.ScrollableTabRow
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.screen.parking.contactlessParking.ContactlessParkingScreen
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingLotState
import com.dalnenia.shkmalls.ui.screen.parking.parkingLots.ParkingLotsScreen
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.ParkingStatusScreen
import com.dalnenia.shkmalls.ui.screen.parking.parkingStatus.ParkingStatusState
import com.dalnenia.shkmalls.utils.AnalyticsAction
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.utils.trackGuestAction
import com.dalnenia.shkmalls.extensions.customTabIndicatorOffsetFull
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import theme.TabBackgroundColor
import theme.TabContentSpacing
import theme.TabIndicatorColor
import theme.TabSelectedColor
import theme.TabUnselectedColor

@Composable
fun ParkingScreen(
    destinateLotIndex: Int?,
    alertTab: ParkingTab?,
    navController: NavController,
) {
    // The view model comes from Koin and is shared by the effects, the back handler and the top
    // bar below; navigation requests go through it rather than straight to navController.
    val viewModel = koinViewModel<ParkingViewModel>()
    val coroutineScope = rememberCoroutineScope()

    // Seeded from alertTab so a caller can open a given tab; null means no preset tab.
    // rememberSaveable keeps the choice across configuration changes.
    var selectedTab by rememberSaveable { mutableStateOf(alertTab) }

    // -1 means not yet resolved; the block below replaces it with a real index on first
    // composition, and a restored saved value skips that step.
    var tabIndex by rememberSaveable { mutableIntStateOf(-1) }

    val isTabSelected = viewModel.selectedTab

    // One width per ParkingTab, starting at 0.dp and filled in as each tab's text is laid out; the
    // indicator reads the entry for the selected tab to match the text width.
    val tabRowWidths = remember { ParkingTab.values().map { 0.dp }.toMutableStateList() }
    val density = LocalDensity.current

    // The initial lot index comes from destinateLotIndex so the caller can point at a lot; the
    // custom saver lets this state survive recreation.
    val parkingLotState = rememberSaveable(saver = ParkingLotState.saver) { ParkingLotState(destinateLotIndex, 0) }
    val parkingStatusState = rememberSaveable(saver = ParkingStatusState.Saver) { ParkingStatusState(0) }
    // Scroll states are hoisted here so the scrolling flag below can read them and they persist
    // while the user switches tabs.
    val parkingStatusListState = rememberLazyListState()
    val contactlessParkingListState = rememberLazyListState()

    val lifecycleOwner  = LocalLifecycleOwner.current.lifecycle

    // Keyed on the view model's selectedTab, so the list is rebuilt whenever that value changes;
    // it holds every ParkingTab value in declaration order.
    val tabList = rememberSaveable(isTabSelected) {
        mutableStateOf(ParkingTab.values().toList())
    }

    // Resolves the starting tab once: with a preset tab, its position in tabList is used;
    // otherwise the first tab is used. For example, if alertTab is the second enum value, tabIndex
    // becomes 1. The write happens during composition and triggers a recomposition with the
    // resolved index.
    if(tabList.value.isNotEmpty() && tabIndex == -1){
        if(selectedTab != null) {
            val index = tabList.value.indexOf(selectedTab)
            if(index >= tabList.value.size){
                tabIndex = tabList.value.size - 1
            }else {
                tabIndex = index
            }
        } else {
            tabIndex = 0
        }

    }

    // Plain remember, so the dialog flag is rebuilt from the error banner rather than restored.
    var showIamDialog by remember { mutableStateOf(false) }

    val errorBanner = remember { mutableStateOf<Output.Error?>(null) }

    // Whether the list of the selected tab is scrolled away from its top
    val scrolling by remember(selectedTab) {
        // Recreated whenever selectedTab changes, so it reads the list state of the current tab.
        // PARKING_LOTS and null yield false because no hoisted list state exists for them.
        derivedStateOf {
            when (selectedTab) {
                ParkingTab.PARKING_STATUS -> parkingStatusListState.canScrollBackward
                ParkingTab.CONTACTLESS_PARKING -> contactlessParkingListState.canScrollBackward
                else -> false
            }
        }
    }

    // A constant key makes this run once each time the screen enters composition, logging the
    // parking-opened analytics event.
    LaunchedEffect("ACS") {
        AnalyticsAction.CLICK_HOME_PARKING_ICON.trackGuestAction()
    }

    // Each flow is collected in its own launch because collect suspends until cancellation, and a
    // second collect placed after it in the same coroutine would never start. Both run in the
    // remembered scope, which is cancelled when the screen leaves composition. Fetch is sent after
    // both collectors are launched.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.error
                .collect {
                    // Each emission replaces the banner; a null emission clears it.
                    errorBanner.value = it
                }
        }
        coroutineScope.launch {
            viewModel.navigate
                .collect {
                    when (it) {
                        // Back pops the NavController stack, while Login hands off to the
                        // fragment-based IAM flow through FragmentNavigator.
                        ParkingViewModel.ParkingNavigation.Back ->navController.popBackStack()
                        ParkingViewModel.ParkingNavigation.Login -> FragmentNavigator.navigateToIAM(FragmentTag.Host())
                        is ParkingViewModel.ParkingNavigation.AutoPayEvent -> {
                            // The auto-pay check result selects a bottom sheet route. Authorize
                            // splits on whether a default card exists, InvalidCard and NoCard open
                            // their own sheets, and Normal does nothing. For example, Authorize
                            // with hasDefaultCard = false opens the no-card enable sheet.
                            when (val state = it.state) {
                                is CheckAutoPayState.Authorize -> {
                                    if (state.hasDefaultCard) {
                                        navController.navigate("EnableAutoPayBottomSheetNav")
                                    } else {
                                        navController.navigate("EnableAutoPayWithNoCardBottomSheetNav")
                                    }
                                }
                                is CheckAutoPayState.InvalidCard -> {
                                    navController.navigate("EditCardAutoPayBottomSheetNav")
                                }
                                is CheckAutoPayState.NoCard -> {
                                    navController.navigate("EnableAutoPayWithNoCardButEnabledBottomSheetNav")
                                }
                                is CheckAutoPayState.Normal -> {}
                            }
                        }
                        ParkingViewModel.ParkingNavigation.ParkingSetting -> navController.navigate("ParkingSettingBottomSheetNav")
                        // The navigate flow emits nullable values; null is ignored.
                        null -> {}
                    }
                }
        }

        (viewModel as ParkingViewModelImpl).createInput(ParkingViewModel.ParkingInput.Fetch)
    }

    // System back goes through the view model, as the top bar arrow does, so both paths reach the
    // same Back emission and popBackStack.
    BackHandler {
        viewModel.navigate(ParkingViewModel.ParkingNavigation.Back)
    }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackActionNavBar(
                title = stringResource(id = R.string.title_parking),
                onNavigationBackAction = { viewModel.navigate(ParkingViewModel.ParkingNavigation.Back) },
                iconResId = R.drawable.ic_setting,
                onClickAction = { viewModel.navigate(ParkingViewModel.ParkingNavigation.ParkingSetting) }
            )

        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The indicator index is clamped to the last tab position, so a tabIndex past the
                // tab count still draws under the final tab. Its width is the text width stored in
                // tabRowWidths.
                ScrollableTabRow(
                    selectedTabIndex = tabIndex,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = TabBackgroundColor,
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        val indicatorIndex = if (tabIndex < tabPositions.size) tabIndex else tabPositions.size - 1
                        TabRowDefaults.Indicator(
                            modifier = Modifier
                                .customTabIndicatorOffsetFull(tabPositions[indicatorIndex], tabRowWidths[indicatorIndex], true, 0.dp, 0.dp)
                                .wrapContentSize()
                                .defaultMinSize(1.dp, 1.dp),
                            height = 1.dp,
                            color = TabIndicatorColor
                        )
                    },
                    divider = {},
                    tabs = {
                        tabList.value.forEachIndexed { index, tab ->
                            val title = stringResource(tabList.value[index].titleRes)
                            // A click sets both the index, which picks the content, and
                            // selectedTab, which feeds the scrolling flag and is saved. The text
                            // layout callback converts the measured pixel width to dp with the
                            // current density and stores it for the indicator.
                            BaseTab(
                                selected = tabIndex == index,
                                onClick = {
                                    tabIndex = index
                                    selectedTab = tab
                                },
                                content = {
                                    BaseTabText(tabIndex == index, title) { textLayoutResult ->
                                        tabRowWidths[index] = with(density) { textLayoutResult.size.width.toDp() }
                                    }
                                },
                                selectedContentColor = TabSelectedColor,
                                unselectedContentColor = TabUnselectedColor
                            )
                        }
                    }
                )

                // The divider shows only while the current tab's list is scrolled away from its
                // top, separating the tab row from the content.
                if (scrolling) {
                    GenericDivider()
                }

                // Guards the lookup so an index beyond the list renders no tab content.
                if (tabIndex < tabList.value.size) {
                    when (tabList.value[tabIndex]) {
                        ParkingTab.PARKING_STATUS -> {
                            ParkingStatusScreen(
                                state = parkingStatusState,
                                scrollState = parkingStatusListState,
                                lifecycle = lifecycleOwner,
                                navController = navController,
                            )
                        }
                        ParkingTab.PARKING_LOTS -> {
                            // Only the lots layout gets a leading spacer; the status and
                            // contactless screens start flush and take their hoisted scroll
                            // states.
                            Spacer(modifier = Modifier.size(TabContentSpacing)) // Padding
                            ParkingLotsScreen(
                                navController = navController,
                                state = parkingLotState
                            )
                        }
                        ParkingTab.CONTACTLESS_PARKING -> {
                            ContactlessParkingScreen(
                                scrollState = contactlessParkingListState,
                                navController = navController
                            )
                        }
                        // Renders the same layout as PARKING_LOTS.
                        null -> {
                            Spacer(modifier = Modifier.size(TabContentSpacing))
                            ParkingLotsScreen(
                                navController = navController,
                                state = parkingLotState
                            )
                        }
                    }
                }

                // The dialog stays up while showIamDialog is true; its confirm action sends the
                // Login navigation.
                if(showIamDialog) {
                    RequireLoginAlertDialog(
                        stringResource(2131951779),
                        stringResource(2131951776),
                        2131951778,
                        2131951777,
                        {
                            // The banner is cleared as well; otherwise the RequiredLoginError left
                            // in errorBanner would set showIamDialog back to true on the next
                            // composition.
                            errorBanner.value = null
                            showIamDialog = false
                        },
                        { viewModel.navigate(ParkingViewModel.ParkingNavigation.Login) }
                    )
                }
            }

            errorBanner.value?.let { error ->
                when (error) {
                    is Output.Error.GeneralError -> {
                        // This is drawn inside the Scaffold content after the column, so it fills
                        // the whole area over the tabs. errorCode is passed as items and traceId
                        // as title.
                        GeneralErrorFullPageBox(
                            modifier = Modifier.fillMaxSize(),
                            items = error.errorCode,
                            title = error.traceId,
                            message = error.message
                        )
                    }
                    is Output.Error.NetworkError -> {
                        // Network errors fill only the width, not the full height as general
                        // errors do.
                        NetworkErrorFullPageBox(
                            modifier = Modifier.fillMaxWidth(),
                            message = error.message
                        )
                    }
                    is ParkingViewModel.ParkingError.RequiredLoginError -> {
                        // Written during composition, this schedules a recomposition that shows
                        // the login dialog instead of an error box.
                        showIamDialog = true
                    }
                    else -> {

                    }
                }
            }
        }
    )
}

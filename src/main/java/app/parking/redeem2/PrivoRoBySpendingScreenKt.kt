/*
 * Builds a Compose screen for redeeming parking by spending, feeding a Koin-provided
 * ParkingViewModel's flows into a Scaffold with a top bar, a bottom bar and a content body. Each
 * flow is collected as Compose state and passed down. A one-time effect copies block load states
 * into local state and turns view model effects into navigation calls. All of this sits inside a
 * full-page loading box driven by showLoading. Error boxes follow the scaffold when the load state
 * is an error, and a flag in the current back stack entry's saved state triggers navigation to the
 * upload success screen.
 */
package app.parking.redeem2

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.parking.CurrencyConstants
import app.parking.redeemspending.ParkingViewModel
import app.parking.redeemspending.ParkingViewModel.ParkingEffect
import app.ui.base.ErrorBox
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageBlockLoadingBox
import app.ui.base.pageBackground
import app.ui.base.pageInsets
import app.ui.state.BlockLoadState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun PrivoRoBySpendingScreen(navController: NavController) {
    val viewModel: ParkingViewModel = koinViewModel()
    val tabItems by viewModel.tabItems.collectAsState()
    val selectedTab by viewModel.selectedTab.collectAsState()
    val headerTitle by viewModel.headerTitle.collectAsState()
    val priceText by viewModel.priceText.collectAsState()
    val locationText by viewModel.locationText.collectAsState()
    val expiryText by viewModel.expiryText.collectAsState()
    val durationText by viewModel.durationText.collectAsState()
    val plateText by viewModel.plateText.collectAsState()
    val balance by viewModel.balance.collectAsState()
    val historyTitle by viewModel.historyTitle.collectAsState()
    val refreshing by viewModel.refreshing.collectAsState()
    // Holds every TabKind constant in declaration order, while the height list below is sized by
    // CurrencyConstants, so the two counts are independent.
    val tabKinds: Array<TabKind> = TabKind.values()
    val tabHeights = remember { mutableStateListOf<Dp>() }
    // The value -1 means the height list has not been filled yet, and the block below sets it to 0
    // so the list is filled only once per remembered lifetime. For example, with three currency
    // entries, tabHeights becomes [0.dp, 0.dp, 0.dp] on the first composition, and later
    // recompositions skip the loop. If tabKinds is empty, the list stays empty.
    val initializedTab = remember { mutableIntStateOf(-1) }
    // On first composition, reserve one zero height per currency entry
    if (tabKinds.isNotEmpty() && initializedTab.intValue == -1) {
        initializedTab.intValue = 0
        val currencyCount: Int = CurrencyConstants.values().size
        for (index: Int in 0 until currencyCount) {
            tabHeights.add(0.dp)
        }
    }
    val scrollState = rememberScrollState()
    // With derivedStateOf, readers are notified only when the boolean flips, not on every scrolled
    // pixel; it turns true as soon as the offset passes 0.
    val isScrolled by remember { derivedStateOf { scrollState.value > 0 } }
    val localDensity = LocalDensity.current
    val storeState by viewModel.storeState.collectAsState()
    val secondCount by viewModel.secondCount.collectAsState()
    val thirdCount by viewModel.thirdCount.collectAsState()
    val density by viewModel.density.collectAsState()
    val items by viewModel.items.collectAsState()
    // Stays null until blockLoadState emits, and the when below draws nothing for null.
    val loadState = remember { mutableStateOf<BlockLoadState?>(null) }
    val showLoading by viewModel.showLoading.collectAsState()
    // Guards against navigating to the success screen more than once
    val canShowUploadSuccess = rememberSaveable { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    // The Unit key runs this once while the screen is in composition. Each collect suspends for as
    // long as its flow stays open, so the two collectors are launched separately to run side by
    // side.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.blockLoadState.collect { loadState.value = it }
        }
        coroutineScope.launch {
            viewModel.effect.collect { effect ->
                when (effect) {
                    // NavigateBack pops this screen, and ShowConfirmRedeem opens the confirm
                    // bottom sheet route without passing any of the effect's data.
                    ParkingEffect.NavigateBack -> navController.popBackStack()
                    is ParkingEffect.ShowConfirmRedeem ->
                        navController.navigate("ParkingConfirmToRedeemBySpendingBottomSheetNav")
                }
            }
        }
    }
    FullPageBlockLoadingBox(
        Modifier.fillMaxSize(),
        { showLoading },
        {}
    ) {
        Scaffold(
            modifier = Modifier.pageBackground().pageInsets().fillMaxSize(),
            topBar = { PrivoRoBySpendingTopBar(viewModel, isScrolled) },
            bottomBar = { PrivoRoBySpendingBottomBar(viewModel, tabItems) }
        ) { paddingValues ->
            PrivoRoBySpendingContent(
                paddingValues,
                scrollState,
                selectedTab,
                headerTitle,
                priceText,
                locationText,
                expiryText,
                durationText,
                plateText,
                balance,
                historyTitle,
                refreshing,
                tabKinds,
                items,
                showLoading,
                initializedTab,
                tabHeights,
                viewModel,
                secondCount,
                thirdCount,
                density,
                localDensity,
                storeState
            )
        }
        // ErrorList shows its messages, action and title, Error shows only its message, and every
        // other state adds nothing.
        when (val state = loadState.value) {
            is BlockLoadState.ErrorList -> {
                ErrorListActionBox(Modifier.fillMaxWidth(), state.messages, state.action, state.title)
            }
            is BlockLoadState.Error -> {
                ErrorBox(Modifier.fillMaxWidth(), null, null, state.message)
            }
            else -> {}
        }
        // A result that another screen writes under isUploadReceiptSuccess into this entry's saved
        // state is seen here when this entry becomes current again.
        val currentEntry by navController.currentBackStackEntryAsState()
        val isUploadReceiptSuccess: Boolean? =
            currentEntry?.savedStateHandle?.get<Boolean>("isUploadReceiptSuccess")
        if (isUploadReceiptSuccess == true) {
            if (canShowUploadSuccess.value) {
                // The key is cleared and the saveable flag is turned off before navigating, so a
                // recomposition during the transition cannot navigate a second time. Nothing here
                // sets the flag back to true.
                currentEntry?.savedStateHandle?.set<Boolean>("isUploadReceiptSuccess", null)
                canShowUploadSuccess.value = false
                navController.navigate("ParkingUploadReceiptSuccessScreenNav")
            }
        }
    }
}

/*
 * Shows a tutorial screen whose bottom button is driven by a SuperChargeTutorialViewModel, and
 * turns that view model's navigation events into NavController calls. A one-time effect starts
 * collectors for the error, info and navigate streams, then sends Init with the tutorial JSON.
 * Loading and current tutorial status are read as Compose state: the status picks the button
 * label, and the loading value blocks the page. Collected errors are drawn as full-page boxes, and
 * an info value shows a dialog on top of the page.
 */
package com.dalnenia.shkmalls.ui.screen.parking.selreRo

import app.parking.TutorialStatus
import app.theme.Dimens
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.navigation.ParkingScreenNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.supercharge.tutorial.SuperChargeTutorialViewModel
import com.dalnenia.shkmalls.ui.base.ValidateCarPlateAlertDialog
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.screen.parking.ParkingTab
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch

@Composable
fun SelreRoTutorialScreen(mallId: Int?, tutorialJsonString: String, navController: NavController) {
    val viewModel: SuperChargeTutorialViewModel = koinViewModel()
    val listState = rememberLazyListState()
    // True once the list's first visible item is past index 0 or scrolled by any offset.
    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // pixel. It controls the top bar divider.
    val isScrolled by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }

    val coroutineScope = rememberCoroutineScope()
    // Local copies of the view model's error and info streams. The info copy is cleared locally
    // when the dialog is dismissed, and the view model is not told.
    var error by remember { mutableStateOf<Output.Error?>(null) }
    var info by remember { mutableStateOf<SuperChargeTutorialViewModel.SuperChargeTutorialInfo?>(null) }
    val loading by viewModel.loading.collectAsState()
    // Only the LoadingShow value counts as loading. Every other loading value, including the
    // initial one, leaves the page unblocked.
    val isLoading by remember { derivedStateOf { loading == SuperChargeTutorialViewModel.SuperChargeTutorialLoading.LoadingShow } }
    val currentStatus by viewModel.currentStatus.collectAsState()

    // Collect the view model's streams, then initialise it with the tutorial JSON
    LaunchedEffect(key1 = Unit) {
        // A collect call suspends for as long as its stream keeps going, so each stream gets its
        // own coroutine. Otherwise the first collector would block the others and the Init call
        // below.
        coroutineScope.launch { viewModel.error.collect { error = it } }
        coroutineScope.launch { viewModel.info.collect { info = it } }
        coroutineScope.launch {
            viewModel.navigate.collect {
                when (it) {
                    // Opens the wallet list without auto-opening the add-card flow.
                    // launchSingleTop keeps a repeated event from stacking a second copy when the
                    // wallet list is already on top.
                    SuperChargeTutorialViewModel.SuperChargeTutorialNavigation.AddDefaultCard -> navController.navigate(
                        MyWalletListScreenDestination.getDestination(
                            isOpenAddCard = false
                        )
                    ) {
                        launchSingleTop = true
                    }

                    SuperChargeTutorialViewModel.SuperChargeTutorialNavigation.Back -> navController.navigateUp()

                    SuperChargeTutorialViewModel.SuperChargeTutorialNavigation.RegisterContactlessParking -> {
                        // Pops back to and including the entry whose route matches this pattern
                        // string exactly. A fresh parking screen is then pushed on the contactless
                        // tab. If no entry matches, nothing is popped and the new screen lands on
                        // top of the current stack. A null mallId is passed on as null.
                        navController.popBackStack("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", true)
                        navController.navigate(
                            ParkingScreenNavDestination.getDestination(
                                mallId = mallId?.let { EncodedInteger(it) }, selectedTab = ParkingTab.CONTACTLESS_PARKING
                            ),
                        )
                    }

                    // Navigates by a raw route string, so it must match the name the scanner
                    // screen is registered under.
                    SuperChargeTutorialViewModel.SuperChargeTutorialNavigation.ScanSuperCharge -> navController.navigate(
                        "SelreRoScannerScreenNav"
                    )
                }
            }
        }
        // Sends the JSON string to the view model unchanged.
        viewModel.createInput(SuperChargeTutorialViewModel.SuperChargeTutorialInput.Init(tutorialJsonString))
    }

    Scaffold(modifier = Modifier
        .systemBarsPadding()
        .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.PC_Title),
                onNavigationAction = { viewModel.navigate(SuperChargeTutorialViewModel.SuperChargeTutorialNavigation.Back) },
                showDivider = isScrolled
            )
        },
        bottomBar = {
            val text = when (currentStatus) {
                // Each tutorial step maps to its action label. Finish and a not-yet-known status
                // (null) give an empty label. The button stays enabled in every case and still
                // sends PositiveAction.
                TutorialStatus.AddDefaultCard -> stringResource(id = R.string.CM_Label_AddDefaultCard)
                TutorialStatus.EnableAutoPay -> stringResource(id = R.string.CM_Label_EnableAutopay)
                TutorialStatus.RegisterContactlessParking -> stringResource(id = R.string.CM_Label_RegisterCarplate)
                TutorialStatus.ValidateCarPlate -> stringResource(id = R.string.CM_Label_ValidateCarPlate)
                TutorialStatus.Finish -> ""
                null -> ""
            }
            PrimaryLargeButtonBottomBar(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth(),
                onClick = { viewModel.createInput(SuperChargeTutorialViewModel.SuperChargeTutorialInput.PositiveAction) },
                text = text,
                enabled = true
            )
        }) { paddingValues ->
        FullPageBlockLoadingBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isLoading = { isLoading },
            onClickAction = {}) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(vertical = Dimens.listSpacing),
                verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
            ) {
            }
            // error is a delegated property, so Kotlin cannot smart-cast it after the is check.
            // Hence the explicit casts below. GeneralError passes errorCode as items and traceId
            // as the title.
            when (error) {
                is Output.Error.GeneralError -> (error as Output.Error.GeneralError).let {
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(), items = it.errorCode,
                        title = it.traceId,
                        message = it.message
                    )
                }

                is Output.Error.NetworkError -> (error as Output.Error.NetworkError).let {
                    // A NetworkError shows only its message. Any other error type, or null, draws
                    // nothing.
                    NetworkErrorFullPageBox(modifier = Modifier.fillMaxWidth(), message = it.message)
                }

                else -> {}
            }
            when (info) {
                // The dialog stays shown while info holds ValidateCarPlateInfo; dismissing clears it.
                SuperChargeTutorialViewModel.SuperChargeTutorialInfo.ValidateCarPlateInfo -> ValidateCarPlateAlertDialog(onDismiss = {
                    info = null
                })

                // With no info value, no dialog is shown.
                null -> {}
            }

        }
    }
}

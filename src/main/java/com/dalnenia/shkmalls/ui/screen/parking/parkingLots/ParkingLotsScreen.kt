/*
 * Composes the car park screen: a map behind a bottom sheet that lists car parks, driven by a
 * ParkingLotViewModel obtained from Koin. The view model's flows supply the list, the nearby flag,
 * the loading flag and errors. Effects send it the location-permission result, run the initial
 * load whenever state.selectedLot changes, and pass its navigation events to
 * ParkingLotNavigationCollector. Results from the mall selection screen arrive through the back
 * stack entry's savedStateHandle and are written into state.selectedLot, which restarts the load.
 * The sheet's peek height comes from the measured scaffold height and is animated between three
 * expand states, and a confirm dialog appears before leaving for an external map.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.ParkingLotEmptyScreen
import app.theme.AppDimens.Elevation as SheetElevation
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("MissingPermission", "ServiceCast")
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun ParkingLotsScreen(navController: NavController, state: ParkingLotState) {
    val viewModel: ParkingLotViewModel = koinViewModel()
    // The cast throws ClassCastException unless the screen is hosted in a FragmentActivity; the
    // activity is passed to the initial load and to the navigation collector.
    val context = LocalContext.current as FragmentActivity
    val scope = rememberCoroutineScope()

    // orEmpty turns a null list into an empty one, so a null value shows the empty screen once
    // loading ends.
    val list = viewModel.carparkList.collectAsState().value.orEmpty()
    val isNearby by viewModel.isNearby.collectAsState()
    // The explicit null initial value lets error be a plain Flow rather than a StateFlow; null
    // means there is no error.
    val errorMessage by viewModel.error.collectAsState(null)
    val isUnderThePointSystem by viewModel.isUnderThePointSystem.collectAsState()
    // The scaffold's own sheet state starts collapsed; the visible height is set through
    // sheetPeekHeight, which uses the animated value below.
    val bottomSheetScaffoldState =
        rememberBottomSheetScaffoldState(
            bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, LocalDensity.current)
        )
    var sheetHeightPx by remember { mutableIntStateOf(0) }
    // Example: a 1600px scaffold at density 2 gives 800dp - 32dp = 768dp. Before the first
    // measurement the pixel count is 0, which gives -32dp, and coerceAtLeast raises that to 0dp.
    val sheetHeight = (with(LocalDensity.current) { sheetHeightPx.toDp() } - 32.dp).coerceAtLeast(0.dp)
    // In the example above this is 384dp.
    val halfSheetHeight = sheetHeight / 2
    val collapcedSheetHeight = 90.dp
    // Starts at HALF and changes only through the sheet's onSheetExpandStateChange callback.
    var sheetExpandState by remember { mutableStateOf(SheetExpandState.HALF) }
    var fabHeightPx by remember { mutableIntStateOf(0) }
    // Peek height follows the expand state of the sheet
    val animatedSheetHeight by animateDpAsState(
        targetValue = when (sheetExpandState) {
            // HALF and FULL targets also change when the scaffold is measured again, so the
            // animation follows size changes as well as state changes.
            SheetExpandState.HALF -> halfSheetHeight
            SheetExpandState.FULL -> sheetHeight
            SheetExpandState.COLLAPSED -> collapcedSheetHeight
        },
        label = "expanded_height"
    )
    val fabHeight = with(LocalDensity.current) { fabHeightPx.toDp() }
    val multiplePermissionsState =
        rememberMultiplePermissionsState(
            listOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Null means the selection screen set nothing, or the value was already consumed and cleared
    // further down.
    val selected =
        navBackStackEntry?.savedStateHandle?.get<Int?>("SELECT_MALL")
    val selectedNearby =
        navBackStackEntry?.savedStateHandle?.get<Boolean?>("SELECT_NEARBY")

    var error: Output.Error? by remember {
        mutableStateOf(null)
    }
    // The state object itself is kept, not only the delegate, so the navigation collector can
    // write a location into it, and that location opens the confirm dialog.
    val pendingLocationState = remember { mutableStateOf<Pair<Double, Double>?>(null) }
    var pendingLocation: Pair<Double, Double>? by pendingLocationState
    // Holds one Boolean per car park, at the same indexes as list.
    var selectedTagArray = remember {
        mutableStateListOf<Boolean>()
    }
    var isDialogOpen by remember {
        mutableStateOf(false)
    }
    // Holds the view model's pageLoading value. While it is true the loading box blocks input, and
    // neither the sheet nor the empty screen is drawn.
    var isSheetOpen by remember {
        mutableStateOf(false)
    }
    val locationRequested = MutableStateFlow(false)

    val screenTitle = stringResource(id = R.string.screen_vparking)
    val baseActivity = findBaseActivity(context = LocalContext.current)

    // Keyed on both values, so the input is sent again whenever the grant or the rationale flag
    // changes; only the grant flag is sent.
    LaunchedEffect(multiplePermissionsState.allPermissionsGranted, multiplePermissionsState.shouldShowRationale) {
        viewModel.createInput(event = ParkingLotViewModel.ParkingLotInput.LocationAccess(multiplePermissionsState.allPermissionsGranted))
    }

    LaunchedEffect(state.selectedLot.value) {
        // The selected mall's car parks, else those near the device, else the favourite malls'.
        ParkingLotsInitialLoad(state, viewModel, multiplePermissionsState, context, locationRequested)
    }

    // Refills the tags with one false per car park whenever the list or the point-system flag
    // changes. This keeps indexes aligned with list and clears every earlier mark.
    LaunchedEffect(list, isUnderThePointSystem) {
        selectedTagArray.clear()
        selectedTagArray.addAll(list.map { false })
    }

    // Keyed on Unit, so it starts once while the screen stays composed. The collector is therefore
    // built with the selectedLot value read at that moment. The two launched collectors run
    // alongside navigate.collect, which suspends for the life of the effect.
    LaunchedEffect(Unit) {
        launch { viewModel.pageLoading.collect { isSheetOpen = it } }
        launch { viewModel.error.collect { error = it } }
        viewModel.navigate.collect(
            ParkingLotNavigationCollector(navController, context, baseActivity, screenTitle, state.selectedLot.value, pendingLocationState)
        )
    }

    // Consume the results handed back by the mall selection screen
    if (selected != null) {
        // Writing selectedLot restarts the load effect keyed on it. Clearing the key straight
        // after stops later recompositions from applying it again.
        state.selectedLot.value = selected
        navBackStackEntry?.savedStateHandle?.set("SELECT_MALL", null)
    }
    if (selectedNearby != null) {
        // A null selectedLot means no mall is selected, and the load effect runs again for that
        // case.
        state.selectedLot.value = null
        navBackStackEntry?.savedStateHandle?.set("SELECT_NEARBY", null)
    }
    // Loading hides the list and map. An empty list after loading shows the empty screen, and
    // otherwise the scaffold is shown. A GeneralError or NetworkError box is composed after that
    // content in the same block, and any other error value shows nothing.
    FullPageBlockLoadingBox(
        modifier = Modifier.fillMaxSize(),
        isLoading = { isSheetOpen },
        onClickAction = {},
        content = {
            when (list.isEmpty() && isSheetOpen.not()) {
                true -> ParkingLotEmptyScreen(modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp))
                false -> {
                    if (isSheetOpen.not()) {
                        // The scaffold's size, measured after system bar padding, feeds
                        // sheetHeightPx, so every sheet height depends on this measurement.
                        BottomSheetScaffold(
                            //
                            // Following parameters must set [modifier] To match Parent
                            modifier = Modifier
                                .fillMaxSize()
                                .systemBarsPadding()
                                .clipToBounds()
                                .onSizeChanged { sheetHeightPx = it.height },
                            // ↑
                            //
                            scaffoldState = bottomSheetScaffoldState,
                            sheetContent = {
                                ParkingLotsSheet(
                                    viewModel = viewModel,
                                    list = list,
                                    sheetHeight = animatedSheetHeight,
                                    sheetExpandState = sheetExpandState,
                                    onSheetExpandStateChange = { sheetExpandState = it },
                                    isDialogOpen = isDialogOpen,
                                    onDialogOpenChange = { isDialogOpen = it },
                                    selectedTagArray = selectedTagArray,
                                    state = state
                                )
                            },
                            sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                            sheetElevation = SheetElevation,
                            sheetPeekHeight = animatedSheetHeight,
                            content = {
                                ParkingLotsMap(
                                    viewModel = viewModel,
                                    state = state,
                                    list = list,
                                    isNearby = isNearby,
                                    errorMessage = errorMessage,
                                    collapcedSheetHeight = collapcedSheetHeight
                                )
                            }
                        )

                        //
                        // Project Context : V-Parking
                        // Function : Display Dialog to confirm
                        //
                        pendingLocation?.let { location ->
                            ConfirmBackDialog(
                                message = stringResource(id = R.string.parking_lot__dialog__title),
                                confirmTitleRes = R.string.parking_lot__dialog__yes,
                                cancelTitleRes = R.string.parking_lot__dialog__no,
                                onDismiss = {
                                    pendingLocation = null
                                },
                                onConfirmClick = {
                                    pendingLocation = null
                                    viewModel.navigate(ParkingLotViewModel.ParkingLotNavigation.ExternalMap(location.first, location.second))
                                }
                            )
                        }

                        // The checks keep the index within selectedTagArray. Example: with index 2
                        // and tags [false, false, false], isDialogOpen becomes true; if tags[2] is
                        // true, it becomes false. An index of -1, or one at or past the size,
                        // leaves isDialogOpen unchanged.
                        if (state.selectedLotIndex.intValue >= 0) {
                            if (selectedTagArray.size > 0) {
                                if (state.selectedLotIndex.intValue < selectedTagArray.size) {
                                    val current =
                                        !selectedTagArray[state.selectedLotIndex.intValue]
                                    isDialogOpen = current
                                }
                            }
                        }
                    }
                }
            }

            when (val e = error) {
                is Output.Error.GeneralError ->
                    GeneralErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(), items = e.errorCode, title = e.traceId, message = e.message
                    )
                is Output.Error.NetworkError ->
                    NetworkErrorFullPageBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = e.message
                    )
                else -> Unit
            }
        }
    )
}

package app.callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.error.UiError
import app.explore.ExploreMallSource
import app.json.gson
import app.location.requestLocation
import app.message.Message
import app.message.MessageBus
import app.offer.ui.HelpSection
import parkinglot.ParkingLotViewModelImpl
import parkinglot.ParkingLotViewModelImpl.Event
import app.ui.base.ConfirmDialog
import app.ui.base.ErrorBox
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageBlockLoadingBox
import app.ui.theme.SheetElevation
import app.web.createLinkHandler
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.utils.LinkNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission", "ServiceCast")
@Composable
fun ParkingLotsScreen(
    navController: NavHostController,
    state: ParkingLotState
) {
    // The view model is the single source of list, map, marker, loading, dialog and event data.
    // This screen only collects its flows and sends it intents through onIntent.
    val viewModel = koinViewModel<ParkingLotViewModelImpl>()
    val context = LocalContext.current
    val activity = context as FragmentActivity
    val scope = rememberCoroutineScope()
    val parkingLots = viewModel.parkingLots.collectAsState()
    val mapState = viewModel.mapState.collectAsState()
    val mapMarkers = viewModel.mapMarkers.collectAsState()
    val expandAll = viewModel.expandAll.collectAsState()
    val density = LocalDensity.current
    val scaffoldState = rememberBottomSheetScaffoldState()
    // The height is in pixels and is written by onGloballyPositioned on the scaffold further down.
    // It stays 0 until the first layout, so fullHeight and halfHeight start at 0.dp.
    val screenHeight = remember { mutableIntStateOf(0) }
    // Usable sheet height, never below zero
    val fullHeight = (with(density) { screenHeight.intValue.toDp() } - 32.dp).coerceAtLeast(0.dp)
    // For example, a 1600 px layout at density 2 gives 800.dp. Subtracting 32.dp leaves fullHeight
    // at 768.dp, so halfHeight is 384.dp.
    val halfHeight = fullHeight / 2
    val collapsedHeight = 90.dp
    val sheetSize = remember { mutableStateOf(SheetSize.HALF) }
    val fabHeight = remember { mutableIntStateOf(0) }
    // The mapping goes by ordinal, so it depends on SheetSize's declaration order: 0 is half, 1 is
    // full and 2 is collapsed. Reordering the enum would silently swap sheet heights.
    val targetHeight = when (sheetSize.value.ordinal) {
        0 -> halfHeight
        1 -> fullHeight
        2 -> collapsedHeight
        else -> throw NoWhenBranchMatchedException()
    }
    // The animated value becomes sheetPeekHeight. Because sheet gestures are disabled, changing
    // sheetSize is the only way the sheet resizes.
    val expandedHeight = animateDpAsState(targetHeight, label = "expanded_height")
    val fabHeightDp = with(density) { fabHeight.intValue.toDp() }
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    )
    val backStackEntry = navController.currentBackStackEntryAsState()
    // Other destinations pass results back through the saved state handle. Both keys are read on
    // every recomposition and cleared further down once applied.
    val selectedMall = backStackEntry.value?.savedStateHandle?.get<Int>("SELECT_MALL")
    val selectNearby = backStackEntry.value?.savedStateHandle?.get<Boolean>("SELECT_NEARBY")
    val errorDialog = remember { mutableStateOf<UiError?>(null) }
    val navigationTarget = remember { mutableStateOf<Pair<Double, Double>?>(null) }
    // This holds one expanded flag per parking lot, index-aligned with parkingLots.value. The
    // LaunchedEffect on the list rebuilds it.
    val expandedStates = remember { SnapshotStateList<Boolean>() }
    val selectedItemCollapsed = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // This is a MutableStateFlow rather than Compose state so that it can be combined with
    // viewModel.loading below.
    val locationLoading = remember { MutableStateFlow(false) }
    val parkingInfoUrl = stringResource(2131952792)
    val linkHandler = createLinkHandler(context)

    // The effect re-runs whenever the grant status or the rationale flag changes. Each run reports
    // the current grant result to the view model.
    LaunchedEffect(permissionsState.allPermissionsGranted, permissionsState.shouldShowRationale) {
        viewModel.onIntent(ParkingLotViewModelImpl.Intent.PermissionResult(permissionsState.allPermissionsGranted))
    }

    // The effect is keyed on the selected mall. A mall id sends SelectMall. Null with permissions
    // granted starts a location lookup. Null with no grant and no rationale due loads without
    // location. When a rationale should be shown, no intent is sent.
    LaunchedEffect(state.selectedMallId.value) {
        val mallId = state.selectedMallId.value
        // Both the success and the failure callback clear locationLoading, so the loading overlay
        // ends whichever way the lookup finishes.
        val stopLoading = { locationLoading.value = false }
        if (mallId != null) {
            viewModel.onIntent(ParkingLotViewModelImpl.Intent.SelectMall(mallId))
        } else if (permissionsState.allPermissionsGranted) {
            locationLoading.value = true
            requestLocation(
                permissionsState,
                activity,
                { location ->
                    stopLoading()
                    viewModel.onIntent(ParkingLotViewModelImpl.Intent.LocationFound(location))
                },
                {
                    stopLoading()
                    viewModel.onIntent(ParkingLotViewModelImpl.Intent.LoadWithoutLocation)
                }
            )
        } else if (!permissionsState.shouldShowRationale) {
            viewModel.onIntent(ParkingLotViewModelImpl.Intent.LoadWithoutLocation)
        }
    }

    // The expanded flags are rebuilt whenever the list or expandAll changes, so every lot starts
    // in the same state. Because the comparison is == true, a null expandAll counts as collapsed.
    LaunchedEffect(parkingLots.value, expandAll.value) {
        expandedStates.clear()
        if (parkingLots.value.isNotEmpty()) {
            val size = parkingLots.value.size
            for (i in 0 until size) {
                expandedStates.add(expandAll.value == true)
            }
        }
    }

    // With a Unit key, this runs once while the screen stays in composition. The collectors are
    // launched in the remembered scope rather than this effect's own coroutine, and they live
    // until that scope is cancelled.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.dialogState.collect { errorDialog.value = it }
        }
        // The overlay shows while either source is loading. For example, if the view model has
        // finished but the location lookup is still pending, the overlay stays visible.
        combine(viewModel.loading, locationLoading) { loading, locating ->
            isLoading.value = loading || locating
        }.launchIn(scope)
        scope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    Event.Back -> navController.popBackStack()
                    is Event.ShowNavigationDialog -> {
                        // Only the target is stored here. The ConfirmDialog below appears, and
                        // confirming it sends the OpenMap intent, which returns as Event.OpenMap.
                        navigationTarget.value = Pair(event.latitude, event.longitude)
                    }
                    is Event.OpenMap -> {
                        // The geo URI uses 0,0 as its anchor and puts the actual coordinates in
                        // the q query as "lat,lon".
                        val uri = Uri.parse("geo:0,0?q=" + event.latitude + "," + event.longitude)
                        val intent = Intent("android.intent.action.VIEW", uri)
                        val activityContext: Context = activity
                        // This checks whether any installed activity can resolve the geo intent
                        // before launching it, so that startActivity is not attempted with no
                        // handler.
                        val list = activityContext.packageManager.queryIntentActivities(intent, 65536)
                        if (list.isEmpty()) {
                            // No map app installed: fall back to the web map
                            val webUri = Uri.parse(
                                "https://www.google.com/maps/search/?api=1&query=" + event.latitude + "%2C" + event.longitude
                            )
                            activityContext.startActivity(Intent("android.intent.action.VIEW", webUri))
                        } else {
                            activityContext.startActivity(intent)
                        }
                    }
                    is Event.ExploreMall -> {
                        // A missing mall id is sent as -1 in the route.
                        val mallId = event.mallId ?: -1
                        // The route segments are positional: the mall id, five fixed boolean
                        // flags, then the source as JSON. Uri.encode keeps the JSON's characters
                        // from breaking the route.
                        navController.navigate(
                            "ExploreMallBottomSheet/" + mallId + "/false/false/true/false/false/" +
                                Uri.encode(gson.toJson(ExploreMallSource.Other))
                        )
                    }
                    is Event.OpenLink -> {
                        // Blank URLs are ignored, so the event does nothing when the view model
                        // supplies an empty link.
                        if (!event.url.isBlank()) {
                            LinkNavigator.open("", event.url, false, navController, linkHandler, null)
                        }
                    }
                    is Event.OpenParkingInfo -> {
                        // parkingInfoUrl is resolved from resources during composition, because
                        // stringResource cannot be called inside this coroutine.
                        LinkNavigator.open(parkingInfoUrl, null, false, navController, linkHandler, null)
                    }
                    Event.OpenSelreRoScanner -> navController.navigate("SelreRoScannerScreenNav")
                    is Event.OpenSelreRoTutorial -> {
                        // With no selected mall, the JSON of a null value is encoded. The title is
                        // always an EncodedString wrapping null.
                        val encodedMall = state.selectedMallId.value?.let { EncodedInteger(it) }
                        val encodedTitle = EncodedString(null)
                        navController.navigate(
                            "SelreRoTutorialScreenNav/" + Uri.encode(gson.toJson(encodedMall)) + "/" +
                                Uri.encode(gson.toJson(encodedTitle))
                        )
                    }
                    Event.OpenMapLegend -> navController.navigate("MapLegendBottomSheetNav")
                    Event.ShowMessage -> MessageBus.send(Message.Info(null), null)
                }
            }
        }
    }

    // Setting the state and then clearing the key makes each passed value apply once. Changing
    // selectedMallId re-triggers the mall effect above. SELECT_NEARBY sets the mall to null, which
    // sends that effect down the location path.
    if (selectedMall != null) {
        state.selectedMallId.value = selectedMall
        backStackEntry.value?.savedStateHandle?.set<Int>("SELECT_MALL", null)
    }
    if (selectNearby != null) {
        state.selectedMallId.value = null
        backStackEntry.value?.savedStateHandle?.set<Boolean>("SELECT_NEARBY", null)
    }

    // The loading flag is passed as a lambda, so the box reads the current value at the point
    // where it uses it.
    FullPageBlockLoadingBox(Modifier.fillMaxSize(), { isLoading.value }, { }, null) {
        // An empty list shows the help section, but only after loading finishes. The sheet and map
        // are composed only when nothing is loading.
        if (parkingLots.value.isEmpty() && !isLoading.value) {
            HelpSection(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        } else if (!isLoading.value) {
            val contentModifier = V0.c_2.d(Df.X0_2.j(Modifier.fillMaxSize()))
                .onGloballyPositioned { screenHeight.intValue = it.size.height }
            BottomSheetScaffold(
                sheetContent = {
                    ParkingLotsSheetContent(
                        viewModel,
                        expandedHeight,
                        sheetSize,
                        parkingLots,
                        selectedItemCollapsed,
                        expandedStates,
                        state
                    )
                },
                modifier = contentModifier,
                scaffoldState = scaffoldState,
                topBar = null,
                floatingActionButton = {
                    ParkingLotsActions(viewModel, parkingLots, fabHeightDp, fabHeight)
                },
                sheetGesturesEnabled = false,
                sheetShape = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp),
                sheetElevation = SheetElevation,
                sheetPeekHeight = expandedHeight.value
            ) {
                // The map receives collapsedHeight alongside the shared state and the view model's
                // map flows.
                ParkingLotsMapContent(collapsedHeight, state, viewModel, mapState, parkingLots, mapMarkers)
            }
            // The dialog is visible while a target is set. Dismissing it clears the target, and
            // confirming it forwards the stored coordinates.
            val target = navigationTarget.value
            if (target != null) {
                ConfirmDialog(
                    stringResource(2131951780),
                    null,
                    2131951781,
                    2131951779,
                    { navigationTarget.value = null },
                    { viewModel.onIntent(ParkingLotViewModelImpl.Intent.OpenMap(target.first, target.second)) },
                    null
                )
            }
            // This derives whether the selected lot is collapsed from its expanded flag. Both
            // bounds checks cover the moments when the flags list is empty or shorter than the
            // list, such as during a rebuild or with no selection (a negative index).
            if (state.selectedIndex.intValue >= 0 && expandedStates.size > 0) {
                if (state.selectedIndex.intValue < expandedStates.size) {
                    selectedItemCollapsed.value = !expandedStates[state.selectedIndex.intValue]
                }
            }
        }
        // The error display is checked outside the loading and list branches, so an error from
        // dialogState is shown whatever the list state. Any other value, including null, shows
        // nothing.
        when (val error = errorDialog.value) {
            is UiError.Messages -> {
                ErrorListActionBox(Modifier.fillMaxWidth(), error.messages, error.action, error.title, null)
            }
            is UiError.Message -> {
                ErrorBox(Modifier.fillMaxWidth(), null, null, error.message)
            }
            else -> {}
        }
    }
}

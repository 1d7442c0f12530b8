/*
 * Displays a mall floor plan image that can be pinch-zoomed and panned, with a phase card and a
 * column of floor buttons on top, a full-page loading box, and full-page error boxes. On first
 * composition it collects the view model's error and navigation flows into local state, then sends
 * one fetch input keyed by mall id or shop id. The view model's state flows then drive what is
 * drawn, and taps go back to the view model as inputs or navigation requests. Navigation events
 * and the phase returned by the selector sheet through the "SELECT_PHASE" saved-state key are each
 * handled once and then cleared.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setupLightStatusBarsIcon
import com.dalnenia.shkmalls.navigation.PhaseSelectorBottomSheetNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModel
import com.dalnenia.shkmalls.share.viewmodel.floorplan.FloorPlanViewModelImpl
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.FloorPlanMallPhaseCard
import com.dalnenia.shkmalls.ui.component.mall.floorPlan.FloorPlanScrollFloorButtonColumn
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import kotlinx.coroutines.launch
import mall.phases.toMallPhases
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

@Composable
fun FloorPlanScreen(
    mallId: Int?,
    shopId: Int?,
    navController: NavController
) {
    // Later calls cast this to FloorPlanViewModelImpl to reach createInput, so the injected
    // instance must be that class or the cast throws ClassCastException.
    val viewModel: FloorPlanViewModel = koinViewModel()

    val floorPlanList by viewModel.phaseList.collectAsState()
    val scope = rememberCoroutineScope()
    // These locals are used below under these local names, each bound to the flow shown on its
    // line: currentFloor to mallName, error to mallLogoImg, mallName to currentFloor, and
    // mallLogoImg to floorPlanList.
    val currentFloor by viewModel.mallName.collectAsState()
    val error by viewModel.mallLogoImg.collectAsState()
    val currentPhase by viewModel.currentPhase.collectAsState()
    val mallName by viewModel.currentFloor.collectAsState()
    val mallLogoImg by viewModel.floorPlanList.collectAsState()
    // Zoom and pan state is remembered across recompositions and has no bounds; scale starts at 1
    // and only ever multiplies.
    val scale = remember { mutableFloatStateOf(1.0f) }
    val transX = remember { mutableFloatStateOf(0.0f) }
    val transY = remember { mutableFloatStateOf(0.0f) }
    // Local copies of the view model's one-shot events, so the composition can read and reset
    // them.
    val errorState = remember { mutableStateOf<Output.Error?>(null) }
    val navigationState = remember { mutableStateOf<FloorPlanViewModel.FloorPlanNavigation?>(null) }
    val pageLoading by viewModel.pageLoading.collectAsState()
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // This is null until the phase selector sheet writes the key back; it is reread whenever the
    // current back stack entry changes.
    val phaseSelected = currentBackStackEntry?.savedStateHandle?.get<Int>(
        "SELECT_PHASE"
    )

    // on create
    LaunchedEffect(Unit) {
        // Each collect suspends for as long as its flow runs, so each one gets its own launch;
        // otherwise the second collector and the fetch below would never start.
        scope.launch { viewModel.error.collect { errorState.value = it } }
        scope.launch { viewModel.navigateTo.collect { navigationState.value = it } }

        when {
            // A non-null mallId wins over shopId, and when both are null no fetch input is sent.
            mallId != null -> (viewModel as FloorPlanViewModelImpl).createInput(FloorPlanViewModel.FloorPlanInput.FetchByMall(mallId))
            shopId != null -> (viewModel as FloorPlanViewModelImpl).createInput(FloorPlanViewModel.FloorPlanInput.FetchByShop(shopId))
        }
    }

    // to set status bar icons in light color
    setupLightStatusBarsIcon()

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            BackNavBar(
                title = stringResource(id = R.string.floor_plan_text),
                onNavigationAction = { viewModel.navigate(FloorPlanViewModel.FloorPlanNavigation.Back) }
            )
        }
    ) { paddingValues ->
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize(),
            { pageLoading },
            {}
        ) {
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
            ) {

                // This picks the floor image whose floorId equals mallName, the collected
                // currentFloor. If nothing matches, the url is null.
                val mallImg = mallLogoImg.firstOrNull { floorImgItem -> floorImgItem.floorId == mallName }
                // graphicsLayer changes only how the image is drawn, not its layout, so zooming
                // never moves the overlaid card or buttons.
                RemoteImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .graphicsLayer(
                            scaleX = scale.floatValue,
                            scaleY = scale.floatValue,
                            translationX = transX.floatValue,
                            translationY = transY.floatValue
                        )
                        .pointerInput(Unit) {
                            // Each gesture event multiplies scale by the zoom factor and adds the
                            // pan in pixels; for example, pinches of 1.5 and then 2.0 give a scale
                            // of 3.0. Rotation and centroid are ignored.
                            detectTransformGestures(
                                onGesture = { _, pan, zoom, _ ->
                                    scale.floatValue *= zoom
                                    transX.floatValue += pan.x
                                    transY.floatValue += pan.y
                                }
                            )
                        },
                    url = mallImg?.floorImg,
                    contentScale = ContentScale.FillWidth,
                    imageSize = ImageConvertHelper.SHKImageSize.NONE
                )

                FloorPlanMallPhaseCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(Dimens.paddingStart, Dimens.paddingTop),
                    currentFloor,
                    error,
                    currentPhase,
                    floorPlanList
                ) {
                    // The phase held when tapped is passed on and becomes the selector's
                    // preselected id.
                    viewModel.navigate(
                        FloorPlanViewModel.FloorPlanNavigation.PhaseSelector(currentPhase)
                    )
                }

                // Tapping a floor button sends SelectFloor with that item, and the view model
                // state flows then change the highlighted floor and the image.
                FloorPlanScrollFloorButtonColumn(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = Dimens.paddingTop, end = Dimens.paddingStart),
                    floorPlanList = mallLogoImg,
                    selectedFloorId = mallName,
                    onClick = { (viewModel as FloorPlanViewModelImpl).createInput(FloorPlanViewModel.FloorPlanInput.SelectFloor(it)) },
                )
            }
        }

        // These boxes are emitted after the loading box in the same content slot, so they draw
        // over the floor plan; a null error draws nothing.
        when (val currentError = errorState.value) {
            is Output.Error.GeneralError -> run {
                GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    currentError.errorCode,
                    currentError.traceId,
                    currentError.message
                )
            }

            is Output.Error.NetworkError -> run {
                NetworkErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    message = currentError.message
                )
            }

            else -> {}
        }

        navigationState.value?.let {
            when (it) {
                // Each event is acted on in composition, then set to null right after, so a later
                // recomposition does not pop or navigate a second time.
                FloorPlanViewModel.FloorPlanNavigation.Back -> navController.popBackStack()
                is FloorPlanViewModel.FloorPlanNavigation.PhaseSelector -> {
                    // A null phaseId is sent as -1, and the phase list is built from
                    // floorPlanList.
                    navController.navigate(PhaseSelectorBottomSheetNavDestination.createRoute(it.phaseId ?: -1, floorPlanList.toMallPhases(), false))
                }
            }
            navigationState.value = null
        }

        // apply the phase picked in the phase selector bottom sheet, then clear it
        phaseSelected?.let {
            (viewModel as FloorPlanViewModelImpl).createInput(FloorPlanViewModel.FloorPlanInput.SelectPhase(it))
            // Clearing the key stops the same selection from being sent again on the next
            // recomposition.
            currentBackStackEntry?.savedStateHandle?.set("SELECT_PHASE", null)
        }
    }
}

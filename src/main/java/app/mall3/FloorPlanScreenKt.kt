/*
 * Shows the floor plan for a mall or a shop, backed by a Koin-provided FloorPlanState whose flows
 * are collected as Compose state and handed to the page content. One launched effect starts
 * collecting one-shot load events and phase-selection requests into local state, then fires the
 * fetch intent. During composition, an error overlay is chosen from the latest load event. A
 * pending phase request either pops the back stack or opens the phase selector sheet. A phase id
 * returned through the back stack entry's saved state is forwarded to the view model and then
 * cleared.
 */
package app.mall3

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.model.mall.MallPhases
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.topAppBarWithClickAction
import app.ui.base.ErrorListActionBox
import app.ui.base.NoDataActionBox
import app.mall3.FullPageBlockLoadingContent
import app.floorplan2.FloorPlanState
import app.prinetec.BlockLoadState
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun FloorPlanScreen(
    mallId: Int?,
    shopId: Int?,
    navController: NavController
) {
    // The view model comes from Koin, so it outlives recompositions; every flow below is read from
    // it and re-read as Compose state.
    val viewModel = koinViewModel<FloorPlanState>()
    val floorPlanList = viewModel.floorPlanList()
    val floorPlanListState by floorPlanList.collectAsState()
    val mallSelectionState by viewModel.mallSelection().collectAsState()
    val shopSelectionState by viewModel.shopSelection().collectAsState()
    val selectedFloorIdsState by viewModel.selectedFloorIds().collectAsState()
    val floorPlanDataState by viewModel.floorPlanData().collectAsState()
    val mapScaleState by viewModel.mapScale().collectAsState()
    val phasesState by viewModel.phases.collectAsState()
    // These three alpha holders are remembered here and passed down, so their values survive
    // recomposition; only the data alpha starts visible.
    val floorPlanDataAlpha = remember {
        mutableFloatStateOf(1.0f)
    }
    val floorPlanListAlpha = remember {
        mutableFloatStateOf(0.0f)
    }
    val phaseListAlpha = remember {
        mutableFloatStateOf(0.0f)
    }
    val blockLoadState = remember {
        mutableStateOf<BlockLoadState?>(null)
    }
    val phaseSelectionReturnData = remember {
        mutableStateOf<FloorPlanState.PhaseIntent?>(null)
    }
    val coroutineScope = rememberCoroutineScope()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // This reads the result a destination left in the current entry's saved state; it is null
    // until something sets the key.
    val selectedPhase = backStackEntry?.savedStateHandle?.get<Int>("SELECT_PHASE")

    // With a Unit key this runs once per entry into composition. The collectors go into the
    // remembered scope, so they keep running after this block returns and are cancelled when the
    // screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            viewModel.events().collect {
                blockLoadState.value = it
            }
        }
        coroutineScope.launch {
            viewModel.phaseSelection().collect {
                phaseSelectionReturnData.value = it
            }
        }
        // Mall id takes precedence over shop id; if both are null, no fetch is requested.
        if (mallId != null) {
            viewModel.handleIntent(FloorPlanState.FloorPlanIntent.FetchByMall(mallId))
        } else if (shopId != null) {
            viewModel.handleIntent(FloorPlanState.FloorPlanIntent.FetchByShop(shopId))
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            topAppBarWithClickAction(
                title = stringResource(2131952441),
                onClick = { viewModel.onTopBarClick() }
            )
        }
    ) { paddingValues ->
        FullPageLoadingWithProgress(
            Modifier.fillMaxSize(),
            { phasesState },
            {}
        ) {
            FullPageBlockLoadingContent(
                paddingValues,
                viewModel,
                selectedFloorIdsState,
                mapScaleState,
                floorPlanDataState,
                floorPlanDataAlpha,
                floorPlanListAlpha,
                phaseListAlpha,
                mallSelectionState,
                shopSelectionState,
                floorPlanListState
            )
        }
        // Only the latest event is kept, so a newer event replaces any overlay shown for an
        // earlier one; any other event type shows nothing.
        when (val event = blockLoadState.value) {
            is BlockLoadState.ForgotPasswordErrorState -> {
                ErrorListActionBox(
                    Modifier.fillMaxSize(),
                    event.list,
                    event.res,
                    event.title
                )
            }

            is BlockLoadState.ErrorState -> {
                NoDataActionBox(
                    Modifier.fillMaxSize(),
                    null,
                    null,
                    event.title
                )
            }

            else -> {
            }
        }
        // Navigation here runs as a side effect of composition, so the request is consumed once
        // and then reset below.
        if (phaseSelectionReturnData.value != null) {
            when (val value = phaseSelectionReturnData.value) {
                FloorPlanState.PhaseIntent.ClearPhase -> {
                    navController.popBackStack()
                }

                is FloorPlanState.PhaseIntent.PhaseSelector -> {
                    // A missing phase id is sent as -1, e.g. a null id yields the route
                    // PhaseSelectorBottomSheetNav/-1/<json>/false.
                    val phaseId = value.phaseId ?: -1
                    // The current floor plan list is converted to MallPhases and serialized with
                    // Gson, so the sheet gets the phase list inside its route.
                    val mallPhases: MallPhases =
                        MallPhasesMapper.toMallPhases(floorPlanListState)
                    val phaseList = GsonHolder.gson.toJson(mallPhases)
                    // Encode JSON to avoid illegal characters.
                    val encodedPhaseListJson = Uri.encode(phaseList)
                    navController.navigate("PhaseSelectorBottomSheetNav/$phaseId/$encodedPhaseListJson/false")
                }

                null -> {
                }
            }
            // Clearing the request keeps later recompositions from popping or navigating again for
            // the same request.
            phaseSelectionReturnData.value = null
        }
        // Removing the key after dispatch makes each returned phase id cause a single SelectPhase
        // intent instead of one per recomposition.
        selectedPhase?.let {
            viewModel.handleIntent(FloorPlanState.FloorPlanIntent.SelectPhase(it))
            backStackEntry?.savedStateHandle?.set<Int>("SELECT_PHASE", null)
        }
    }
}

/*
 * Shows a tutorial screen whose content, loading overlay and bottom button are driven by a
 * Koin-provided view model, which is started once with the tutorial JSON string. The view model's
 * progress and events flows are copied into local Compose state, and the content reads them
 * through that state. Its effects flow is turned into navigation calls. The `phase` and `config`
 * flows are read with `collectAsState`: `phase` controls the loading overlay and `config` picks
 * the bottom button label.
 */
package app.permissions.ui

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.parking.ParkingType
import com.dalnenia.shkmalls.model.EncodedInteger
import app.prinetec.GsonHolder
import app.tutorial2.BlockLoadState
import app.tutorial2.SuperChargeTutorialViewModel
import app.tutorial2.SuperChargeTutorialViewModel.TutorialAction
import app.tutorial2.SuperChargeTutorialViewModel.TutorialEffect
import app.tutorial2.SuperChargeTutorialViewModel.TutorialEvent
import app.ui.base.BottomBarButton
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.topAppBarWithClickAction
import app.permissions.ui.FullPageLoadingContent
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
public fun SelreRoTutorialScreen(
    mallId: Int?,
    tutorialJsonString: String,
    navController: NavController,
) {
    val listState = rememberLazyListState()
    // True once the list has moved off its very top, by item index or by pixel offset. The top app
    // bar uses it, so its look follows scrolling in the content list.
    val isScrolled by remember {
        derivedStateOf { listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0 }
    }
    val viewModel: SuperChargeTutorialViewModel = koinViewModel()
    val scope = rememberCoroutineScope()
    // Stays null until `progress` first emits, so `FullPageLoadingContent` must cope with a null
    // load state, and the same goes for `currentState`.
    var state by remember { mutableStateOf<BlockLoadState?>(null) }
    var currentState by remember { mutableStateOf<TutorialEvent?>(null) }
    val phase by viewModel.phase.collectAsState()
    val isLoading by remember { derivedStateOf { phase.isLoading } }
    val registrationStep by viewModel.config.collectAsState()

    // Each `collect` suspends for as long as its flow is active, so each one runs in its own
    // launched coroutine. If they were called directly here, the first `collect` would never
    // return and `submitInput` would never be reached.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.progress.collect { state = it }
        }
        scope.launch { viewModel.events.collect { currentState = it } }
        scope.launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    // `popUpTo` the start destination without `inclusive` clears every entry above
                    // the start destination, then pushes the wallet list, so back returns to the
                    // start screen.
                    TutorialEffect.ShowHint -> navController.navigate(
                        route = "MyWalletListScreen/false"
                    ) { popUpTo(navController.graph.findStartDestination().id) { } }

                    TutorialEffect.Navigate -> navController.popBackStack()

                    TutorialEffect.Confirm -> {
                        // Removes the parking entry inclusively, matched by its route pattern, and
                        // the lines below push it again with new arguments, so the parking screen
                        // is replaced rather than stacked.
                        navController.popBackStack(
                            "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", true
                        )
                        // A null `mallId` is serialized by Gson as `null`, giving `mallId=null` in
                        // the route; otherwise the wrapped id is turned into JSON and URI-encoded.
                        val encodedMallId = if (mallId == null) null else EncodedInteger(mallId)
                        val gson = GsonHolder.gson
                        navController.navigate(
                            "ParkingScreenNav?mallId=" + Uri.encode(gson.toJson(encodedMallId)) +
                                ",selectedTab=" + Uri.encode(gson.toJson(ParkingType.CONTACTLESS_PARKING)) + ","
                        )
                    }

                    TutorialEffect.Close -> {
                        navController.navigate("SelreRoScannerScreenNav")
                    }
                }
            }
        }
        viewModel.submitInput(TutorialAction.InitAction(tutorialJsonString))
    }
    Scaffold(modifier = Modifier.statusBarsPadding().clipToBounds(), topBar = {
        topAppBarWithClickAction(
            stringResource(R.string.ev_charger_scanner_tutorial_title),
            { viewModel.onBackClick() }, 0f, isScrolled
        )
    }, bottomBar = {
        // Button label is picked by the step's declaration order; the last step has no label.
        val buttonText = when (registrationStep?.ordinal) {
            // No config yet gives an empty label. Ordinals 0–4 are mapped explicitly, and any
            // higher ordinal throws, so adding a step requires a new branch here.
            null -> ""
            0 -> stringResource(2131952785)
            1 -> stringResource(2131952780)
            2 -> stringResource(2131952779)
            3 -> stringResource(2131952781)
            4 -> ""
            else -> throw NoWhenBranchMatchedException()
        }
        BottomBarButton(
            Modifier.navigationBarsPadding().fillMaxWidth(),
            { viewModel.onBottomButtonClick(registrationStep, navController) },
            buttonText,
            true
        )
    }) { paddingValues ->
        FullPageLoadingWithProgress(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            { isLoading },
            {}
        ) {
            // Receives the same `listState` used for `isScrolled`, which is how scrolling in the
            // content reaches the top bar.
            FullPageLoadingContent(
                listState,
                viewModel,
                state,
                currentState
            )
        }
    }
}

/*
 * Shows the failure screen for adding a vehicle: a top bar and a bottom button that both ask the
 * parking view model to refresh, and list content from addVehicleFailContent. Back presses go to
 * the view model's onBack, and its actions flow feeds a FailStateNavigator, so navigation happens
 * only in response to emitted actions.
 */
package app.parking.contactless

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.R
import app.theme.AppDimens
import app.ui.base.LoadingTextButton
import app.ui.base.topAppBarWithClickAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import parking.ParkingActionViewModel

/**
 * Takes the NavController only to hand it to the navigator, so this function never navigates
 * directly.
 */
@Composable
fun ContactlessParkingAddVehicleFailScreen(
    navController: NavController
) {
    // Koin supplies this view model, and every click handler and the action collector below use
    // this one instance.
    val parkingViewModel = koinViewModel<ParkingActionViewModel>()
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Keyed on the view model so the same lambda survives recomposition; back is handled by the
    // view model instead of popping the stack here.
    BackHandler(onBack = remember(parkingViewModel) { { parkingViewModel.onBack() } })
    // The Unit key runs this once each time the screen enters composition, so only one collector
    // is started.
    LaunchedEffect(Unit) {
        scope.launch {
            // collect suspends while the flow stays open and hands each emitted action to the one
            // navigator built here.
            parkingViewModel.actions.collect(FailStateNavigator(navController))
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().withEmptyGraphicsLayer(),
        topBar = {
            topAppBarWithClickAction(
                title = stringResource(R.string.parking_add_licence_heading),
                onAction = remember(parkingViewModel) { { parkingViewModel.onRefresh() } }
            )
        },
        bottomBar = {
            LoadingTextButton(
                modifier = Modifier.fillMaxWidth().padding(AppDimens.horizontalPadding),
                onClick = remember(parkingViewModel) { { parkingViewModel.onRefresh() } },
                text = stringResource(R.string.parking_add_licence_button)
            )
        }
    ) { scaffoldPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(scaffoldPadding),
            state = lazyListState,
            contentPadding = PaddingValues(
                start = AppDimens.horizontalPadding,
                top = AppDimens.quadrupleVertical,
                end = AppDimens.horizontalPadding
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = remember<LazyListScope.() -> Unit> { { addVehicleFailContent() } }
        )
    }
}

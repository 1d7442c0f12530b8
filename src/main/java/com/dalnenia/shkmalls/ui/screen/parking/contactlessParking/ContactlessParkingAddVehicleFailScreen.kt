/*
 * Shows the result screen of adding a vehicle for contactless parking, with an exit action in the
 * top bar, a complete button at the bottom and a list area between them. User actions go to a view
 * model supplied by Koin. The screen collects that view model's navigation events and turns each
 * one into a back stack pop on the given NavController.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CompleteAddCarPlateViewModel
import com.dalnenia.shkmalls.ui.base.ExitActionNavBar
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.theme.Dimens

/**
 * Every exit from this screen (system back, the exit action and the complete button) calls
 * model.navigate(Back), so the view model alone decides where navigation goes next.
 */
@Composable
fun ContactlessParkingAddVehicleFailScreen(
    navController: NavController,
) {
    val model = koinViewModel<CompleteAddCarPlateViewModel>()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Intercepts the system back gesture while this screen is composed, so the NavController's
    // default single pop does not run.
    BackHandler(
        onBack = { model.navigate(CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back) }
    )

    // The Unit key starts the collector once when the screen enters composition; it is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        // The collector runs in the remembered scope, which is cancelled when the screen leaves
        // composition.
        coroutineScope.launch {
            model.navigate.collect {
                when (it) {
                    // Pops back to the parking screen route with inclusive set to false, so that
                    // entry stays on top. If the route is not on the back stack, popBackStack
                    // returns false and no entry is removed.
                    CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back -> navController.popBackStack(
                        "ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},",
                        false
                    )
                    // Removes only the top entry, unlike Back, which can drop several entries at
                    // once.
                    CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.MyVehicle -> navController.popBackStack()
                }
            }
        }
    }

    // systemBarsPadding keeps the bars clear of the status and navigation bars, and clipToBounds
    // stops drawing outside the screen area.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            ExitActionNavBar(
                title = stringResource(id = R.string.contactless_parking_add_vehicle_header),
                onClickAction = { model.navigate(CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back) }
            )
        },
        bottomBar = {
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.horizontalPadding),
                text = stringResource(id = R.string.contactless_parking_add_vehicle_complete),
                onClick = { model.navigate(CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back) }
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues = paddingValues),
                state = listState,
                contentPadding = PaddingValues(
                    start = Dimens.horizontalPadding,
                    top = Dimens.topPadding,
                    end = Dimens.horizontalPadding
                ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
            }
        }
    )
}

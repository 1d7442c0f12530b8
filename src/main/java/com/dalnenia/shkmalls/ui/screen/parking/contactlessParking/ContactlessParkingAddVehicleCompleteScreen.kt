/*
 * Shows the confirmation screen that follows adding a car plate for contactless parking, with a
 * one-line title, a divider that appears on scroll and a bottom bar with OK and view-vehicle
 * actions. Taps and the system back gesture do not navigate directly. Each passes a
 * CompleteAddCarPlateNavigation value to the view model, and a collector on viewModel.navigate
 * turns each emitted value into a NavController call. A single LazyListState drives both the
 * divider's visibility and the bottom bar's enabled flag.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CompleteAddCarPlateViewModel
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.parking.contactlessParking.ContactlessParkingCompleteBottomBar
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ContactlessParkingAddVehicleCompleteScreen(
    navController: NavController
) {
    // Koin resolves the view model against the current ViewModelStoreOwner, so the same instance
    // is returned across recompositions.
    val viewModel: CompleteAddCarPlateViewModel = koinViewModel()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // derivedStateOf makes readers recompose only when this boolean flips, not on every scroll
    // offset change; it becomes true once any content has scrolled above the top edge.
    val showTopDivider = remember { derivedStateOf { listState.canScrollBackward } }
    // True whenever nothing lies below the viewport, which includes a list whose content is
    // shorter than the screen.
    val isBottom = remember { derivedStateOf { !listState.canScrollForward } }

    // System back goes through the same view model path as the OK button, so both end in the same
    // pop.
    val handleBackAction = { viewModel.navigate(CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back) }

    BackHandler(onBack = handleBackAction)

    // The collector runs in the remembered coroutine scope, which is cancelled when this screen
    // leaves composition, so no stale collector keeps navigating.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            viewModel.navigate.collect { navDestination ->
                when (navDestination) {
                    CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back -> {
                        // inclusive = false pops everything above the parking landing and keeps that
                        // screen on top. If its route is not on the back stack, nothing is popped.
                        navController.popBackStack("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false)
                    }
                    // Pushes the vehicle list on top of this screen, so pressing back from that
                    // list returns here.
                    CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.MyVehicle -> {
                        navController.navigate("MyVehicleListScreen")
                    }
                }
            }
        }
    }

    // Scaffold hands its content padding values sized to the top and bottom bars; the bottom bar
    // gets enabled = !isBottom, so it is enabled only while the list can still scroll forward.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .clipToBounds(),
        topBar = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a fixed 44dp height, the text's 12dp top and bottom padding leaves 20dp (44
                // - 2 × 12) for the line, and maxLines = 1 keeps the title from wrapping past
                // that.
                Box(
                    modifier = Modifier
                        .height(44.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Body1Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = Dimens.horizontalPadding,
                                vertical = 12.dp
                            ),
                        text = stringResource(
                            R.string.contactless_parking_complete_screen_title
                        ),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        color = AppColors.Black
                    )
                }

                // The divider is drawn only after content has scrolled under the title bar.
                if (showTopDivider.value) {
                    GenericDivider(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        },
        bottomBar = {
            ContactlessParkingCompleteBottomBar(
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = !isBottom.value,
                onClickOk = { viewModel.navigate(CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.Back) },
                onClickViewMyVehicle = { viewModel.navigate(CompleteAddCarPlateViewModel.CompleteAddCarPlateNavigation.MyVehicle) }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(
                start = Dimens.sidePadding,
                end = Dimens.sidePadding,
                top = Dimens.topPadding,
                bottom = 0.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        }
    }
}

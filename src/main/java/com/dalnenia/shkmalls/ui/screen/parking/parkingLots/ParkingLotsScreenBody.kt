/*
 * Lays out the parking-lots body as a full-size box holding the map, with a mall selector drawn
 * over its top. The current lots, title and visibility are read from State holders during
 * composition, so a change to any of them recomposes this body. Marker taps write the chosen index
 * into the shared ParkingLotState. The selector reads that same index back when it posts a
 * SuperCharge input, which links the two controls.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import app.parking.MallCarparkLocation
import app.theme.Dimens

import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.MallSelector

class ParkingLotsScreenBody(
    val bottomPadding: Dp,
    val state: ParkingLotState,
    val viewModel: ParkingLotViewModel,
    val visibleState: State<Boolean>,
    val parkingLotsState: State<List<MallCarparkLocation>>,
    val titleState: State<String>
) : @Composable (PaddingValues) -> Unit {
    /**
     * The paddingValues argument is not applied. Only bottomPadding from the constructor offsets
     * the box.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomPadding)
        ) {
            // Any tap on the map itself opens the legend bottom sheet, while marker taps only
            // change the selection.
            ParkingMapView(
                modifier = Modifier.fillMaxSize(),
                parkingLots = parkingLotsState.value,
                state = state,
                onMarkerClick = { index ->
                    state.selectedLotIndex.intValue = index
                },
                onMapClick = {
                    viewModel.navigate(
                        ParkingLotViewModel.ParkingLotNavigation.MapLegendBottomSheet
                    )
                }
            )
            // Declared after the map, so the Box draws it on top of the map.
            MallSelector(
                text = titleState.value,
                selected = visibleState.value,
                onClick = {
                    if (visibleState.value) {
                        // A click posts an input only while visibleState is true. For example,
                        // with lot 1 selected it sends SuperCharge(1); otherwise the click does
                        // nothing.
                        viewModel.createInput(
                            ParkingLotViewModel.ParkingLotInput.SuperCharge(state.selectedLotIndex.intValue)
                        )
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.defaultPadding,
                        end = Dimens.defaultPadding,
                        top = Dimens.defaultPadding,
                    )
            )
        }
    }
}

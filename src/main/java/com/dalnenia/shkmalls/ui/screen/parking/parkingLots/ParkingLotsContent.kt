package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.parking.MallCarparkLocation
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.ParkingLotAvailableRow
import com.dalnenia.shkmalls.ui.component.parking.parkingLot.ParkingMallSelectorView

/** The heights the car park sheet takes: a strip, half the screen, the whole screen. */
enum class SheetExpandState { COLLAPSED, HALF, FULL }

/**
 * The car park sheet of ParkingLotsScreen, written from its call: one row a car park with its
 * vacancies; a tap selects the car park and asks whether to open its place on the map.
 */
@Composable
internal fun ParkingLotsSheet(
    viewModel: ParkingLotViewModel,
    list: List<MallCarparkLocation>,
    sheetHeight: Dp,
    sheetExpandState: SheetExpandState,
    onSheetExpandStateChange: (SheetExpandState) -> Unit,
    isDialogOpen: Boolean,
    onDialogOpenChange: (Boolean) -> Unit,
    selectedTagArray: SnapshotStateList<Boolean>,
    state: ParkingLotState,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth().height(sheetHeight)) {
        itemsIndexed(list) { index, lot ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        state.selectedLotIndex.intValue = index
                        viewModel.createInput(ParkingLotViewModel.ParkingLotInput.GetLocation(lot.latitude, lot.longitude))
                    }
                    .padding(horizontal = Dimens.defaultPadding, vertical = Dimens.itemSpacing)
            ) {
                H4Text(text = lot.parkingName)
                Body2Text(text = lot.location)
                ParkingLotAvailableRow(Modifier.fillMaxWidth(), lot.availableParkingLots, null, lot.availableEVParkingLots)
            }
        }
    }
}

/**
 * The map side of ParkingLotsScreen, written from its call: the mall selector and the legend's
 * button. The map itself (Google Maps' Compose view) is not on the class path.
 */
@Composable
internal fun ParkingLotsMap(
    viewModel: ParkingLotViewModel,
    state: ParkingLotState,
    list: List<MallCarparkLocation>,
    isNearby: Boolean?,
    errorMessage: Output.Error?,
    collapcedSheetHeight: Dp,
) {
    val mallName by viewModel.mallName.collectAsState()
    Box(modifier = Modifier.fillMaxSize().padding(bottom = collapcedSheetHeight)) {
        ParkingMallSelectorView(
            modifier = Modifier.align(Alignment.TopCenter).padding(top = Dimens.defaultPadding),
            text = mallName,
            selected = isNearby != true,
            onClick = {
                viewModel.navigate(ParkingLotViewModel.ParkingLotNavigation.MallSelector(isNearby == true, state.selectedLot.value))
            }
        )
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "legend",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(Dimens.defaultPadding)
                .clickable { viewModel.navigate(ParkingLotViewModel.ParkingLotNavigation.MapLegendBottomSheet) }
        )
    }
}

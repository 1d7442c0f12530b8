/*
 * Flow collector that writes each emitted parking status info into the held Compose state,
 * replacing the previous value; a null emission clears it instead of being skipped.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel
import kotlinx.coroutines.flow.FlowCollector

class ParkingStatusInfoCollector(private val state: MutableState<ParkingStatusViewModel.ParkingStatusInfo?>) :
    FlowCollector<ParkingStatusViewModel.ParkingStatusInfo?> {
    override suspend fun emit(value: ParkingStatusViewModel.ParkingStatusInfo?) {
        state.value = value
    }
}

/*
 * Mirrors the view model's info flow into Compose state; run suspends until that flow completes or
 * its coroutine is cancelled.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel

class ParkingStatusInfoCollectJob(
    private val model: ParkingStatusViewModel,
    private val state: MutableState<ParkingStatusViewModel.ParkingStatusInfo?>,
) {
    suspend fun run() {
        this.model.info
            .collect(ParkingStatusInfoCollector(this.state))
    }
}

/*
 * Mirrors the view model's error flow into Compose state by collecting it with a collector that
 * stores each value, null included.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.status.ParkingStatusViewModel

class ParkingStatusErrorCollectJob(
    private val model: ParkingStatusViewModel,
    private val state: MutableState<Output.Error?>,
) {
    /**
     * Suspends until the flow completes or the coroutine is cancelled.
     */
    suspend fun run() {
        this.model.error
            .collect(ParkingStatusErrorCollector(this.state))
    }
}

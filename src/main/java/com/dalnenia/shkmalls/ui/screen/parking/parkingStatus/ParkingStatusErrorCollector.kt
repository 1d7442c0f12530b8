/*
 * Flow collector that overwrites the held Compose state with each emitted error, so a null
 * emission clears the error shown.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import kotlinx.coroutines.flow.FlowCollector

class ParkingStatusErrorCollector(
    private val state: MutableState<Output.Error?>
) : FlowCollector<Output.Error?> {
    override suspend fun emit(value: Output.Error?) {
        this.state.value = value
    }
}

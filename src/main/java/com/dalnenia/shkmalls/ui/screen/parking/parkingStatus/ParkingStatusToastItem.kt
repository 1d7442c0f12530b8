/*
 * Builds a grace period toast as a lazy list item. Dismissing it removes its message from the
 * shared message list, and that write recomposes whatever reads that state.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.component.parking.parkingStatus.ParkingStatusGracePeriodToastBox

class ParkingStatusToastItem(
    private val message: String,
    private val messagesState: MutableState<List<String>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ParkingStatusGracePeriodToastBox(
            Modifier.fillMaxWidth(),
            remember(message) { { messagesState.value = messagesState.value - message } }
        )
    }
}

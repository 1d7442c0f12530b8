/*
 * Forwards each error the view model emits into a Compose state, replacing the previously held
 * error.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

suspend fun collectErrorToState(model: ParkingAutoPaymentViewModel, state: MutableState<Output.Error>) {
    // Blocks the caller while collecting, so it needs its own coroutine.
    model.errorFlow().collect {
        state.value = it
    }
}

/*
 * Copies each error emitted by the view model's error flow into a nullable Compose state; the call
 * suspends while collecting, so it needs its own coroutine.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

internal suspend fun collectErrorFlow(
    model: ParkingAutoPaymentViewModel,
    error: MutableState<Output.Error?>,
) {
    model.errorFlow().collect { e -> error.value = e }
}

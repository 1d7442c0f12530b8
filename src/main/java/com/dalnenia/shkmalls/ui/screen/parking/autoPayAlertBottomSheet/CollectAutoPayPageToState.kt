/*
 * Copies every autoPayPage value from the view model into a Compose boolean state, so composables
 * can read it.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

suspend fun collectAutoPayPageToState(model: ParkingAutoPaymentViewModel, flagState: MutableState<Boolean>) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    model.autoPayPage.collect {
        flagState.value = it
    }
}

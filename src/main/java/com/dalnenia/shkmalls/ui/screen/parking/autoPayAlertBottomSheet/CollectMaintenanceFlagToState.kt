/*
 * Copies each maintenance flag value from the view model into a Compose boolean state for the UI.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

suspend fun collectMaintenanceFlagToState(model: ParkingAutoPaymentViewModel, state: MutableState<Boolean>) {
    // Runs until the flow ends or the caller is cancelled.
    model.maintenanceFlag.collect {
        state.value = it
    }
}

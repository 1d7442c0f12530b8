/*
 * Mirrors every value emitted by the view model's auto-pay flag flow into a Compose state, so
 * recomposition picks it up.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

internal suspend fun collectAutoPayFlag(model: ParkingAutoPaymentViewModel, flag: MutableState<Boolean>) {
    model.autoPayFlagState.collect { v -> flag.value = v }
}

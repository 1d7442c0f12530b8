/*
 * Suspends while the calling coroutine collects the view model's button states, routing each one
 * through AutoPayButtonStateCollector into the three passed Compose states.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel

suspend fun autoPayButtonStateEffect(
    viewModel: ParkingAutoPaymentViewModel,
    isAutoPayServiceAccepted: MutableState<Boolean>,
    isTncAccepted: MutableState<Boolean>,
    isPrimaryButtonEnable: MutableState<Boolean>
) {
    viewModel.buttonState
        .collect(AutoPayButtonStateCollector(isAutoPayServiceAccepted, isTncAccepted, isPrimaryButtonEnable))
}

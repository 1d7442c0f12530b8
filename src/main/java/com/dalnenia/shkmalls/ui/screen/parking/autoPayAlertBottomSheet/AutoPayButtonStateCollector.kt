/*
 * Mirrors the view model's button-state stream into Compose state. Each emitted state sets whether
 * the primary button is enabled, and a disabled state also unchecks the acceptance toggles its
 * warning names, so the user has to accept again.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

class AutoPayButtonStateCollector(
    private val isAutoPayServiceAccepted: MutableState<Boolean>,
    private val isTncAccepted: MutableState<Boolean>,
    private val isPrimaryButtonEnable: MutableState<Boolean>
) : FlowCollector<ParkingAutoPaymentViewModel.ButtonState> {

    override suspend fun emit(value: ParkingAutoPaymentViewModel.ButtonState) {
        val isEnabled = when (value) {
            is ParkingAutoPaymentViewModel.ButtonState.Enable -> true

            is ParkingAutoPaymentViewModel.ButtonState.Disable -> {
                // Clear the acceptance that the warning points at
                when (value.warningState) {
                    ParkingAutoPaymentViewModel.WarningState.TNC -> isTncAccepted.value = false

                    ParkingAutoPaymentViewModel.WarningState.AutoPayService -> isAutoPayServiceAccepted.value = false

                    // A Both warning resets the two toggles, leaving neither acceptance set.
                    ParkingAutoPaymentViewModel.WarningState.Both -> {
                        isTncAccepted.value = false
                        isAutoPayServiceAccepted.value = false
                    }
                }
                false
            }

            else -> false
        }

        // Written after any resets, so the enabled flag updates on every emission; Enable leaves
        // both acceptance flags untouched.
        isPrimaryButtonEnable.value = isEnabled
    }
}

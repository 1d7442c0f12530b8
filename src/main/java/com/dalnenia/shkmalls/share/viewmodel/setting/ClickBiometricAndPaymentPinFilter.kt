/*
 * Narrows setting events to ClickBiometricAndPaymentPin events. Each collect call collects the
 * upstream afresh through a private collector, so nothing is buffered here.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickBiometricAndPaymentPinFilter(
    private val upstream: Flow<SettingViewModel.SettingEvent>,
) : Flow<SettingViewModel.SettingEvent.ClickBiometricAndPaymentPin> {
    override suspend fun collect(collector: FlowCollector<SettingViewModel.SettingEvent.ClickBiometricAndPaymentPin>) {
        upstream.collect(ClickBiometricAndPaymentPinCollector(collector))
    }

    private class ClickBiometricAndPaymentPinCollector(
        private val downstream: FlowCollector<SettingViewModel.SettingEvent.ClickBiometricAndPaymentPin>,
    ) : FlowCollector<SettingViewModel.SettingEvent> {
        override suspend fun emit(value: SettingViewModel.SettingEvent) {
            // Other event types are dropped without suspending, and the smart cast lets a match
            // reach the narrower downstream.
            if (value is SettingViewModel.SettingEvent.ClickBiometricAndPaymentPin) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Filters setting events down to UpdateBiometric events. Collecting it collects the upstream
 * through a private collector that forwards matches to the caller's collector, so the filter holds
 * no state and can be collected more than once.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateBiometricFilter(
    private val upstream: Flow<SettingViewModel.SettingEvent>,
) : Flow<SettingViewModel.SettingEvent.UpdateBiometric> {
    override suspend fun collect(collector: FlowCollector<SettingViewModel.SettingEvent.UpdateBiometric>) {
        upstream.collect(UpdateBiometricCollector(collector))
    }

    private class UpdateBiometricCollector(
        private val downstream: FlowCollector<SettingViewModel.SettingEvent.UpdateBiometric>,
    ) : FlowCollector<SettingViewModel.SettingEvent> {
        override suspend fun emit(value: SettingViewModel.SettingEvent) {
            if (value is SettingViewModel.SettingEvent.UpdateBiometric) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Filters setting events down to ConfirmLogout events by collecting the upstream through a private
 * wrapping collector. Each collect call starts a new upstream collection.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfirmLogoutFilter(
    private val upstream: Flow<SettingViewModel.SettingEvent>,
) : Flow<SettingViewModel.SettingEvent.ConfirmLogout> {
    override suspend fun collect(collector: FlowCollector<SettingViewModel.SettingEvent.ConfirmLogout>) {
        upstream.collect(ConfirmLogoutCollector(collector))
    }

    private class ConfirmLogoutCollector(
        private val downstream: FlowCollector<SettingViewModel.SettingEvent.ConfirmLogout>,
    ) : FlowCollector<SettingViewModel.SettingEvent> {
        override suspend fun emit(value: SettingViewModel.SettingEvent) {
            // Anything else is dropped, so the downstream can only suspend on a matching event.
            if (value is SettingViewModel.SettingEvent.ConfirmLogout) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Forwards ClickPrivacyPolicy events to the wrapped downstream collector and drops other setting
 * events, so it can be passed to a SettingEvent flow's collect.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.FlowCollector

class ClickPrivacyPolicyCollector(
    private val downstream: FlowCollector<SettingViewModel.SettingEvent.ClickPrivacyPolicy>,
) : FlowCollector<SettingViewModel.SettingEvent> {
    override suspend fun emit(value: SettingViewModel.SettingEvent) {
        if (value is SettingViewModel.SettingEvent.ClickPrivacyPolicy) {
            downstream.emit(value)
        }
    }
}

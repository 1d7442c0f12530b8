/*
 * Filters setting events down to ClickSettingLanguage events. Collecting this flow collects the
 * upstream with a private collector that wraps the given one, so the upstream is collected anew on
 * each call and matches reach the caller in upstream order.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickSettingLanguageFilter(
    private val upstream: Flow<SettingViewModel.SettingEvent>,
) : Flow<SettingViewModel.SettingEvent.ClickSettingLanguage> {
    override suspend fun collect(collector: FlowCollector<SettingViewModel.SettingEvent.ClickSettingLanguage>) {
        upstream.collect(ClickSettingLanguageCollector(collector))
    }

    private class ClickSettingLanguageCollector(
        private val downstream: FlowCollector<SettingViewModel.SettingEvent.ClickSettingLanguage>,
    ) : FlowCollector<SettingViewModel.SettingEvent> {
        override suspend fun emit(value: SettingViewModel.SettingEvent) {
            // Non-matching events are skipped.
            if (value is SettingViewModel.SettingEvent.ClickSettingLanguage) {
                downstream.emit(value)
            }
        }
    }
}

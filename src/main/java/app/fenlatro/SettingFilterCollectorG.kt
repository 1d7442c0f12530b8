/*
 * Passes only ClickLanguage intents to the wrapped collector; any other value, null included, is
 * dropped.
 */
package app.fenlatro

import kotlinx.coroutines.flow.FlowCollector

class SettingFilterCollectorG(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is app.fenlatro.NotificationSettingsViewModel.Intent2.ClickLanguage) {
            downstream.emit(value)
        }
    }
}

/*
 * Passes only ClickLogout intents to the wrapped collector; any other value, null included, is
 * dropped.
 */
package app.fenlatro

import kotlinx.coroutines.flow.FlowCollector

class SettingFilterCollectorB(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is app.fenlatro.NotificationSettingsViewModel.Intent2.ClickLogout) {
            downstream.emit(value)
        }
    }
}

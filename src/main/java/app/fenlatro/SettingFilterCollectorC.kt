/*
 * Passes only ClickNotification intents to the wrapped collector; any other value, null included,
 * is dropped.
 */
package app.fenlatro

import kotlinx.coroutines.flow.FlowCollector

class SettingFilterCollectorC(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is app.fenlatro.NotificationSettingsViewModel.Intent2.ClickNotification) {
            downstream.emit(value)
        }
    }
}

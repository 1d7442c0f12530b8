/*
 * Passes only ToggleAllowNotification intents to the wrapped collector; any other value, null
 * included, is dropped without suspending.
 */
package app.fenlatro

import kotlinx.coroutines.flow.FlowCollector

class SettingFilterCollectorM(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is app.fenlatro.NotificationSettingsViewModel.Intent2.ToggleAllowNotification) {
            downstream.emit(value)
        }
    }
}

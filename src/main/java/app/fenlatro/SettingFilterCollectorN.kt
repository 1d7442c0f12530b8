/*
 * Passes only ToggleBiometricAuth intents to the wrapped collector; any other value, null
 * included, is dropped without suspending.
 */
package app.fenlatro

import kotlinx.coroutines.flow.FlowCollector

class SettingFilterCollectorN(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is app.fenlatro.NotificationSettingsViewModel.Intent2.ToggleBiometricAuth) {
            downstream.emit(value)
        }
    }
}

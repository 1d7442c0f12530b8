/*
 * Forwards each incoming Intent2 that is an UpdateBiometric to the wrapped collector and silently
 * drops every other kind.
 */
package yb

import kotlinx.coroutines.flow.FlowCollector

public class UpdateBiometricFilterFlowCollector(
    private val downstream: FlowCollector<NotificationSettingsViewModel.Intent2.UpdateBiometric>,
) : FlowCollector<NotificationSettingsViewModel.Intent2> {
    public override suspend fun emit(value: NotificationSettingsViewModel.Intent2) {
        // The type check smart-casts value, letting it pass to the narrower downstream type
        // without an explicit cast.
        if (value is NotificationSettingsViewModel.Intent2.UpdateBiometric) {
            downstream.emit(value)
        }
    }
}

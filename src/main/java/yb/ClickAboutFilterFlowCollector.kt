/*
 * Forwards each incoming Intent2 that is a ClickAbout to the wrapped collector and silently drops
 * every other kind.
 */
package yb

import kotlinx.coroutines.flow.FlowCollector

public class ClickAboutFilterFlowCollector(
    private val downstream: FlowCollector<NotificationSettingsViewModel.Intent2.ClickAbout>,
) : FlowCollector<NotificationSettingsViewModel.Intent2> {
    public override suspend fun emit(value: NotificationSettingsViewModel.Intent2) {
        // The type check smart-casts value, so it can be handed to the narrower downstream type
        // without an explicit cast.
        if (value is NotificationSettingsViewModel.Intent2.ClickAbout) {
            downstream.emit(value)
        }
    }
}

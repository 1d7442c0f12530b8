/*
 * Forwards each incoming Intent2 that is a ClickBack to the wrapped collector and silently drops
 * every other kind.
 */
package yb

import kotlinx.coroutines.flow.FlowCollector

public class ClickBackFilterFlowCollector(
    private val downstream: FlowCollector<NotificationSettingsViewModel.Intent2.ClickBack>,
) : FlowCollector<NotificationSettingsViewModel.Intent2> {
    public override suspend fun emit(value: NotificationSettingsViewModel.Intent2) {
        if (value is NotificationSettingsViewModel.Intent2.ClickBack) {
            // Suspends until downstream finishes handling the value, so upstream cannot run ahead
            // of the consumer.
            downstream.emit(value)
        }
    }
}

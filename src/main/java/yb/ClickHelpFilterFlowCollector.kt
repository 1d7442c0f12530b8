/*
 * Forwards each incoming Intent2 that is a ClickHelp to the wrapped collector and silently drops
 * every other kind.
 */
package yb

import kotlinx.coroutines.flow.FlowCollector

public class ClickHelpFilterFlowCollector(
    private val downstream: FlowCollector<NotificationSettingsViewModel.Intent2.ClickHelp>,
) : FlowCollector<NotificationSettingsViewModel.Intent2> {
    public override suspend fun emit(value: NotificationSettingsViewModel.Intent2) {
        if (value is NotificationSettingsViewModel.Intent2.ClickHelp) {
            // Suspends until downstream has handled the value, so upstream emission waits on the
            // consumer.
            downstream.emit(value)
        }
    }
}

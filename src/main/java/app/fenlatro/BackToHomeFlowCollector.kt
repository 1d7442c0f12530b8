/*
 * Passes only ClickBack intents to the wrapped collector and drops every other value, whatever its
 * type.
 */
package app.fenlatro

import kotlinx.coroutines.flow.FlowCollector

class BackToHomeFlowCollector(
    private val downstream: FlowCollector<app.fenlatro.NotificationViewModel.Intent2>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is app.fenlatro.NotificationViewModel.Intent2.ClickBack) {
            downstream.emit(value)
        }
    }
}

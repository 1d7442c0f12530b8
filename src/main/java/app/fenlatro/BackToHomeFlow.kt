/*
 * Wraps a shared flow of intents so that collectors receive only ClickBack intents, by sending
 * each collection through a BackToHomeFlowCollector filter.
 */
package app.fenlatro

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class BackToHomeFlow(
    private val source: MutableSharedFlow<app.fenlatro.NotificationViewModel.Intent2>,
) : Flow<app.fenlatro.NotificationViewModel.Intent2> {
    override suspend fun collect(collector: FlowCollector<app.fenlatro.NotificationViewModel.Intent2>) {
        source.collect(BackToHomeFlowCollector(collector))
    }
}

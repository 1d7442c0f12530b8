/*
 * Exposes the source shared flow filtered to ClickNotification intents: each collect wraps the
 * caller's collector in a SettingFilterCollectorC.
 */
package app.fenlatro

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SettingFilterFlowC(
    private val source: MutableSharedFlow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(SettingFilterCollectorC(collector))
    }
}

/*
 * Exposes the source shared flow filtered to ClickLanguage intents: each collect wraps the
 * caller's collector in a SettingFilterCollectorG.
 */
package app.fenlatro

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SettingFilterFlowG(
    private val source: MutableSharedFlow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(SettingFilterCollectorG(collector))
    }
}

/*
 * Forwards only MallListIntent.Refresh values to the wrapped downstream collector and drops all
 * other values.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

/**
 * Refresh だけを下流へ流すコレクター。
 */
class FilterFlowThreeCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * Refresh のときだけ下流へ送出する。
     */
    override suspend fun emit(message: Any?) {
        // Null and non-Refresh values emit nothing.
        if (message is MallListIntent.Refresh) {
            downstream.emit(message)
        }
    }
}

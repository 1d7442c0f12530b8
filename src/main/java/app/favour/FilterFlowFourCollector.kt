/*
 * Forwards only MallListIntent.FetchMalls values to the wrapped downstream collector, making the
 * same test as FilterFlowTwoCollector.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

/**
 * FetchMalls だけを下流へ流すコレクター。
 */
class FilterFlowFourCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * FetchMalls のときだけ下流へ送出する。
     */
    override suspend fun emit(value: Any?) {
        // Other intents and null are dropped without error.
        if (value is MallListIntent.FetchMalls) {
            downstream.emit(value)
        }
    }
}

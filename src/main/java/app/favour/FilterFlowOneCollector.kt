/*
 * Forwards only MallListIntent.FilterByRegion values to the wrapped downstream collector and
 * discards every other value.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

/**
 * FilterByRegion だけを下流へ流すコレクター。
 */
class FilterFlowOneCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * FilterByRegion のときだけ下流へ送出する。
     */
    override suspend fun emit(value: Any?) {
        // Matches go out one at a time, in the order the source emits them.
        if (value is MallListIntent.FilterByRegion) {
            downstream.emit(value)
        }
    }
}

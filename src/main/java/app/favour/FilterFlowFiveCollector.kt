/*
 * Forwards only MallListIntent.AddToFavourite values to the wrapped downstream collector and
 * discards everything else.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

/**
 * AddToFavourite だけを下流へ流すコレクター。
 */
class FilterFlowFiveCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    /**
     * AddToFavourite のときだけ下流へ送出する。
     */
    override suspend fun emit(value: Any?) {
        // Null fails the is-check, so it is dropped too.
        if (value is MallListIntent.AddToFavourite) {
            downstream.emit(value)
        }
    }
}

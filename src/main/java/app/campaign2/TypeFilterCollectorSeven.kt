/*
 * Forwards only values that are ExploreBrandDataAdapter instances; nulls and all other values are
 * dropped without error.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollectorSeven(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ExploreBrandDataAdapter) {
            collector.emit(value)
        }
    }
}

/*
 * Forwards only values that are SelectSorting instances; nulls and all other values are dropped
 * without error.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollectorOne(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SelectSorting) {
            collector.emit(value)
        }
    }
}

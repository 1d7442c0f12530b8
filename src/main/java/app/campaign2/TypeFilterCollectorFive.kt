/*
 * Forwards only values that are SelectFilter instances; nulls and all other values are dropped
 * without error.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollectorFive(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SelectFilter) {
            collector.emit(value)
        }
    }
}

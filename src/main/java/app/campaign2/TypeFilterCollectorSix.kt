/*
 * Forwards only values that are SelectTab instances; nulls and all other values are dropped
 * without error.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollectorSix(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is SelectTab) {
            collector.emit(value)
        }
    }
}

/*
 * Forwards only true values downstream; the cast makes a null or non-Boolean value throw instead
 * of being skipped.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val item = value as Boolean
        if (value) {
            collector.emit(item)
        }
    }
}

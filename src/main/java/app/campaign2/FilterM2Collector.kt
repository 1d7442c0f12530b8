/*
 * Forwards only GrantAction values downstream; null and every other type are dropped without
 * error.
 */
package app.campaign2

import kotlinx.coroutines.flow.FlowCollector

class FilterM2Collector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is GrantAction) {
            downstream.emit(value)
        }
    }
}

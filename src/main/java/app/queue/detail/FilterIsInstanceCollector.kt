/*
 * Passes only FetchEvent values on to the downstream collector and drops nulls and every other
 * type.
 */
package app.queue.detail

import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector(private val downstream: FlowCollector<FetchEvent>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is FetchEvent) {
            downstream.emit(value)
        }
    }
}

/*
 * Casts each emitted value to a list and passes it downstream only when it holds at least one
 * element.
 */
package home.viewmodel.jobs

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector<T>(val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<*>).isNotEmpty()) {
            collector.emit(value)
        }
    }
}

/*
 * Forwards only HomeItemK events to the wrapped collector; any other value is dropped without
 * being emitted.
 */
package home.viewmodel.jobs

import kotlinx.coroutines.flow.FlowCollector

class HomeItemKCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is HomeEvent.HomeEventItem.HomeItemK) {
            collector.emit(value)
        }
    }
}

/*
 * Forwards only HomeItemH events to the wrapped collector; any other value is dropped without
 * being emitted.
 */
package home.viewmodel.jobs

import kotlinx.coroutines.flow.FlowCollector

class HomeItemHCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is HomeEvent.HomeEventItem.HomeItemH) {
            collector.emit(value)
        }
    }
}

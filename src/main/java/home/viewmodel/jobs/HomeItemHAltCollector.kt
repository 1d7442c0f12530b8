/*
 * Forwards only HomeItemH events to the wrapped collector, and every other emitted value is
 * dropped without being passed on.
 */
package home.viewmodel.jobs

import kotlinx.coroutines.flow.FlowCollector

class HomeItemHAltCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is HomeEvent.HomeEventItem.HomeItemH) {
            collector.emit(value)
        }
    }
}

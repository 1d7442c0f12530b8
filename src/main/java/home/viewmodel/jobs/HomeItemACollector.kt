/*
 * Forwards only ClearParkingStatus events to the wrapped collector and drops every other emitted
 * value without passing it on.
 */
package home.viewmodel.jobs

import kotlinx.coroutines.flow.FlowCollector

class HomeItemACollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is HomeEvent.HomeEventItem.ClearParkingStatus) {
            collector.emit(value)
        }
    }
}

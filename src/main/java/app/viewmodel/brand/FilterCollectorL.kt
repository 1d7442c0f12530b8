/*
 * Passes on only ClearParkingStatus values to the wrapped downstream collector, silently dropping
 * every other value, null included.
 */
package app.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollectorL(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (!(value is RewardHubViewModel.HomeEventItem.ClearParkingStatus)) return
        downstream.emit(value)
    }
}

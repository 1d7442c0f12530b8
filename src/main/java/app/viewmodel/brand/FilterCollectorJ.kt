/*
 * Passes on only SyncParkingStatus values to the wrapped downstream collector, silently dropping
 * every other value, null included.
 */
package app.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollectorJ(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (!(value is RewardHubViewModel.HomeEventItem.SyncParkingStatus)) return
        downstream.emit(value)
    }
}

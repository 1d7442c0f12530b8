/*
 * Passes on only HomeItemB values to the wrapped collector, silently dropping every other value,
 * null included.
 */
package app.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollectorN(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (!(value is RewardHubViewModel.HomeEventItem.HomeItemB)) return
        downstream.emit(value)
    }
}

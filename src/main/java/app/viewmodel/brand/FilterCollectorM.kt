/*
 * Passes on only HomeItemC values to the wrapped collector, silently dropping every other value,
 * null included.
 */
package app.viewmodel.brand

import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollectorM(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (!(value is RewardHubViewModel.HomeEventItem.HomeItemC)) return
        downstream.emit(value)
    }
}

/*
 * Passes on only MallListDismissal.Dismiss values to the downstream collector and drops all
 * others.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

class FavourAltFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MallListDismissal.Dismiss) {
            downstream.emit(value)
        }
    }
}

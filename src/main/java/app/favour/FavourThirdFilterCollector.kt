/*
 * Forwards only MallListIntent.FetchMalls values to the downstream collector; every other value is
 * dropped silently.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

class FavourThirdFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MallListIntent.FetchMalls) {
            downstream.emit(value)
        }
    }
}

/*
 * Forwards only MallListIntent.RemoveFavourite values to the downstream collector; every other
 * value is dropped silently.
 */
package app.favour

import kotlinx.coroutines.flow.FlowCollector

class FavourFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is MallListIntent.RemoveFavourite) {
            downstream.emit(value)
        }
    }
}

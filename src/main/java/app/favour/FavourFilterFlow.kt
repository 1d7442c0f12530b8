/*
 * Exposes the shared intent flow filtered to RemoveFavourite values by wrapping each collector in
 * FavourFilterCollector.
 */
package app.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FavourFilterFlow(
    private val downstream: MutableSharedFlow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        downstream.collect(FavourFilterCollector<Any>(collector))
    }
}

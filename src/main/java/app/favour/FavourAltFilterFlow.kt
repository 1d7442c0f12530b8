/*
 * Collects the shared flow through FavourAltFilterCollector, so each collector of this flow
 * receives only Dismiss values.
 */
package app.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FavourAltFilterFlow(
    private val downstream: MutableSharedFlow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        downstream.collect(FavourAltFilterCollector<Any>(collector))
    }
}

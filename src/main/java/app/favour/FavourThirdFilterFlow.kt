/*
 * Exposes the shared flow filtered to FetchMalls values by wrapping each collector in
 * FavourThirdFilterCollector on collect.
 */
package app.favour

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FavourThirdFilterFlow(
    private val downstream: MutableSharedFlow<Any>
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        downstream.collect(FavourThirdFilterCollector<Any>(collector))
    }
}

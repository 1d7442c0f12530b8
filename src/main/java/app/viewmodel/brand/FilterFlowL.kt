/*
 * Collects the shared upstream through FilterCollectorL, so each collector receives only
 * ClearParkingStatus values; collection never completes normally.
 */
package app.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FilterFlowL(
    private val upstream: MutableSharedFlow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterCollectorL(collector))
    }
}

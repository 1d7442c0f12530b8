/*
 * Collects the shared upstream through FilterCollectorN, so each collector receives only HomeItemB
 * values; collection never completes normally.
 */
package app.viewmodel.brand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

internal class FilterFlowN(
    private val upstream: MutableSharedFlow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterCollectorN(collector))
    }
}

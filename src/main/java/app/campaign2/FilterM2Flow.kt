/*
 * Narrows the source to GrantAction events by routing each collect call through a new filtering
 * collector.
 */
package app.campaign2

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterM2Flow(
    private val source: j0_2<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterM2Collector(collector))
    }
}

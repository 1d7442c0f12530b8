/*
 * Each collect call runs the source through a new TypeFilterCollectorFive, so only SelectFilter
 * values reach the collector.
 */
package app.campaign2

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterFlowFive(
    private val source: j0_2,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TypeFilterCollectorFive(collector))
    }
}

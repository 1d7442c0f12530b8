/*
 * Exposes the source as a stream of only EStampMission events by collecting it through the
 * type-checking collector.
 */
package app.campaign2

import Gf.e0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterF2bFlow(
    private val source: e0_2<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilterF2bCollector(collector))
    }
}

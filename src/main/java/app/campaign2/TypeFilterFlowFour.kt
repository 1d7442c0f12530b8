/*
 * Each collect call runs the source through a new TypeFilterCollectorFour, so only
 * CampaignKind.Campaign values reach the collector.
 */
package app.campaign2

import Gf.e0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterFlowFour(
    private val source: e0_2,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TypeFilterCollectorFour(collector))
    }
}

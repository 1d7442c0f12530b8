package app.campaign2

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Event source providing a filtered event stream.
 */
class FilterM2Flow2(
    private val source: j0_2<Any?>
) : Flow<Any?> {
    /**
     * Start collecting events from the source and forward supported ones downstream.
     *
     * @param collector Downstream sink for GrantAction events.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call gets a fresh filtering collector, so concurrent collections share no
        // state. The source is collected once per call.
        source.collect(FilterM2Collector2(collector))
    }
}

package app.campaign2

import Gf.e0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Source of e-stamp mission events.
 */
class FilterF2bFlow2(
    private val source: e0_2<Any?>
) : Flow<Any?> {
    /**
     * Collect source events and forward allowed ones downstream.
     *
     * @param collector Downstream sink for e-stamp mission events.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Collection suspends here until the source completes or fails. This flow adds no
        // buffering or dispatching of its own.
        source.collect(FilterF2bCollector2(collector))
    }
}

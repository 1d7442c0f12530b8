/*
 * Passes on only ClickBack events: collect wraps the caller's collector in FilterCollectorS, so
 * upstream emits into the filter.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickBack 事件。
 */
class FilterFlowS(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorS(collector))
    }

    class FilterCollectorS(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Values that fail this check are discarded without being buffered or counted.
            if (value is BaseRewardViewModel.RewardEvent.ClickBack) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Keeps only ClickSort events: collect places a FilterCollectorU between upstream and the caller's
 * collector.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickSort 事件。
 */
class FilterFlowU(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorU(collector))
    }

    class FilterCollectorU(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // A non-matching value returns at once, so upstream carries on without downstream
            // seeing it.
            if (value is BaseRewardViewModel.RewardEvent.ClickSort) {
                downstream.emit(value)
            }
        }
    }
}

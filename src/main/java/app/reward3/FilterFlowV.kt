/*
 * Forwards only ClickRewardDetail events: collect wraps the caller's collector in FilterCollectorV
 * before collecting upstream.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickRewardDetail 事件。
 */
class FilterFlowV(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorV(collector))
    }

    class FilterCollectorV(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Matching values are emitted unchanged and in upstream order; any other value is
            // ignored.
            if (value is BaseRewardViewModel.RewardEvent.ClickRewardDetail) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Forwards only ClickRewardSearch events: collect wraps the caller's collector in FilterCollectorR
 * and hands that wrapper to upstream.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickRewardSearch 事件。
 */
class FilterFlowR(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorR(collector))
    }

    class FilterCollectorR(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Other values are dropped; a match suspends until downstream has finished handling
            // it.
            if (value is BaseRewardViewModel.RewardEvent.ClickRewardSearch) {
                downstream.emit(value)
            }
        }
    }
}

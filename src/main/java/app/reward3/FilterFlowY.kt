/*
 * Keeps only ClickMoreRewards events: collect wraps the caller's collector in FilterCollectorY and
 * collects upstream into it.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickMoreRewards 事件。
 */
class FilterFlowY(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorY(collector))
    }

    class FilterCollectorY(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Non-matching values return immediately, so they never reach downstream and are not
            // stored.
            if (value is BaseRewardViewModel.RewardEvent.ClickMoreRewards) {
                downstream.emit(value)
            }
        }
    }
}

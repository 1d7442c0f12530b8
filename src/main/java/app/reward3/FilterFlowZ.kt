/*
 * Forwards only ClickExploreReward events: collect puts FilterCollectorZ, wrapping the caller's
 * collector, in front of upstream.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickExploreReward 事件。
 */
class FilterFlowZ(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorZ(collector))
    }

    class FilterCollectorZ(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Matching values are passed on unchanged and in order; everything else is discarded
            // here.
            if (value is BaseRewardViewModel.RewardEvent.ClickExploreReward) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Lets only ClickRefresh events through: collect hands upstream a FilterCollectorT that wraps the
 * caller's collector.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickRefresh 事件。
 */
class FilterFlowT(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorT(collector))
    }

    class FilterCollectorT(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // The check uses `is`, so subtypes of ClickRefresh also pass; everything else is
            // dropped.
            if (value is BaseRewardViewModel.RewardEvent.ClickRefresh) {
                downstream.emit(value)
            }
        }
    }
}

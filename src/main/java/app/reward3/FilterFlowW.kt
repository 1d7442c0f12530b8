/*
 * Passes on only ClickRewardCategory events: collect routes upstream's emissions through
 * FilterCollectorW, which wraps the caller's collector.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickRewardCategory 事件。
 */
class FilterFlowW(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorW(collector))
    }

    class FilterCollectorW(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Emission stays on the upstream coroutine; a match suspends here until downstream
            // returns.
            if (value is BaseRewardViewModel.RewardEvent.ClickRewardCategory) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Lets only ClickMall events through: collect gives upstream a FilterCollectorX that wraps the
 * caller's collector.
 */
package app.reward3

import Gf.Flow
import Gf.FlowCollector
import Gf.j0_2

/**
 * Flow 层过滤 — 仅放行 ClickMall 事件。
 */
class FilterFlowX(
    private val upstream: j0_2
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterCollectorX(collector))
    }

    class FilterCollectorX(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {

        override suspend fun emit(value: Any) {
            // Subtypes of ClickMall also pass this `is` check; all other values are dropped
            // silently.
            if (value is BaseRewardViewModel.RewardEvent.ClickMall) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Forwards only Offer.EventOffer values from upstream and silently drops the rest, null included.
 * Filtering happens per collection, since each collect wraps its own collector around upstream.
 */
package myreward

import app.rewards.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MyRewardFilterFlowAlt(val upstream: Gf.e0_2<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MyRewardFilterFlowAltCollector(collector))
    }

    class MyRewardFilterFlowAltCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is Offer.EventOffer) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Collecting runs the upstream's collect with a fresh RewardFilterFlow1Collector, so only
 * FetchRewards values reach the caller's collector.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow1(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.FetchRewards> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.FetchRewards>) {
        upstream.collect(RewardFilterFlow1Collector(collector))
    }
}

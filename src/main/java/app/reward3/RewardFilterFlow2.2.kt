/*
 * Each collect call wraps the given collector in a RewardFilterFlow2Collector and runs the
 * upstream's collect, letting only FetchRewards actions through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow2(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.FetchRewards?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.FetchRewards?>) {
        upstream.collect(RewardFilterFlow2Collector(collector))
    }
}

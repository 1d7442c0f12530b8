/*
 * Each collect call wraps the given collector in a RewardFilterFlow5Collector and passes it
 * upstream, so only Refresh actions come through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow5(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.Refresh?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.Refresh?>) {
        upstream.collect(RewardFilterFlow5Collector(collector))
    }
}

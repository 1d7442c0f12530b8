/*
 * Each collect call wraps the given collector in a RewardFilterFlow3Collector and passes it
 * upstream, so only SortingResult actions come through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow3(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.SortingResult?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.SortingResult?>) {
        upstream.collect(RewardFilterFlow3Collector(collector))
    }
}

/*
 * Each collect call wraps the given collector in a RewardFilterFlow4Collector and passes it
 * upstream, so only FilteringResult actions come through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow4(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.FilteringResult?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.FilteringResult?>) {
        upstream.collect(RewardFilterFlow4Collector(collector))
    }
}

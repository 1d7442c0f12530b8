/*
 * Each collect call wraps the given collector in a RewardFilterFlow11Collector and passes it
 * upstream, so only ClickItemDetail actions come through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow11(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.ClickItemDetail?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.ClickItemDetail?>) {
        upstream.collect(RewardFilterFlow11Collector(collector))
    }
}

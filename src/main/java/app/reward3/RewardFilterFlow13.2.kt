/*
 * Each collect call wraps the given collector in a RewardFilterFlow13Collector and passes it
 * upstream, so only ClickFilterButton actions come through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow13(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.ClickFilterButton?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.ClickFilterButton?>) {
        upstream.collect(RewardFilterFlow13Collector(collector))
    }
}

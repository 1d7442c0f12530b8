/*
 * Each collect call wraps the given collector in a RewardFilterFlow10Collector and passes it
 * upstream, so only ClickBrandDetail actions come through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow10(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.ClickBrandDetail?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.ClickBrandDetail?>) {
        upstream.collect(RewardFilterFlow10Collector(collector))
    }
}

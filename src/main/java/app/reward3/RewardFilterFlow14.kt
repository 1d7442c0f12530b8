/*
 * Each collect call wraps the given collector in a RewardFilterFlow14Collector and hands it to the
 * upstream, so only UpdateCategoryTagName actions come through.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow14(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.UpdateCategoryTagName?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.UpdateCategoryTagName?>) {
        upstream.collect(RewardFilterFlow14Collector(collector))
    }
}

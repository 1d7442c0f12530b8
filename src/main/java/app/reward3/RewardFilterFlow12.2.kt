package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect wraps the collector so only ClickPribeZa values reach it.
 */
class RewardFilterFlow12(private val upstream: j0_2<*>) : Flow<RewardListEvent.Action.ClickPribeZa?> {
    override suspend fun collect(collector: FlowCollector<RewardListEvent.Action.ClickPribeZa?>) {
        upstream.collect(RewardFilterFlow12Collector(collector))
    }
}

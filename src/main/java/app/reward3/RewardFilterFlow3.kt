/*
 * Exposes only the RewardDetailUpdate items of upstream, by wrapping each collector in
 * RewardFilterFlow3Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow3(private val upstream: j0_2<*>) : Flow<RewardDetailUpdate> {
  public override suspend fun collect(collector: FlowCollector<RewardDetailUpdate>) {
    upstream.collect(RewardFilterFlow3Collector(collector))
  }
}

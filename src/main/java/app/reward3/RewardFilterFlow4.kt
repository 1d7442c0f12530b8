/*
 * Exposes only the FetchReward items of upstream, by wrapping each collector in
 * RewardFilterFlow4Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow4(private val upstream: j0_2<*>) : Flow<FetchReward> {
  public override suspend fun collect(collector: FlowCollector<FetchReward>) {
    upstream.collect(RewardFilterFlow4Collector(collector))
  }
}

/*
 * Exposes only the ClickBack items of upstream, by wrapping each collector in
 * RewardFilterFlow6Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow6(private val upstream: j0_2<*>) : Flow<ClickBack> {
  public override suspend fun collect(collector: FlowCollector<ClickBack>) {
    upstream.collect(RewardFilterFlow6Collector(collector))
  }
}

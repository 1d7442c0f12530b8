/*
 * Exposes only the ClickRefresh items of upstream, by wrapping each collector in
 * RewardFilterFlow13Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow13(private val upstream: j0_2<*>) : Flow<ClickRefresh> {
  public override suspend fun collect(collector: FlowCollector<ClickRefresh>) {
    upstream.collect(RewardFilterFlow13Collector(collector))
  }
}

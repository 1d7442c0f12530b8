/*
 * Exposes only the ClickHistory items of upstream, by wrapping each collector in
 * RewardFilterFlow12Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow12(private val upstream: j0_2<*>) : Flow<ClickHistory> {
  public override suspend fun collect(collector: FlowCollector<ClickHistory>) {
    upstream.collect(RewardFilterFlow12Collector(collector))
  }
}

/*
 * Exposes only the ShowLoading items of upstream, by wrapping each collector in
 * RewardFilterFlow11Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow11(private val upstream: j0_2<*>) : Flow<ShowLoading> {
  public override suspend fun collect(collector: FlowCollector<ShowLoading>) {
    upstream.collect(RewardFilterFlow11Collector(collector))
  }
}

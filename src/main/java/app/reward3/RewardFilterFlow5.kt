/*
 * Exposes only the ClickRedeemLocation items of upstream, by wrapping each collector in
 * RewardFilterFlow5Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow5(private val upstream: j0_2<*>) : Flow<ClickRedeemLocation> {
  public override suspend fun collect(collector: FlowCollector<ClickRedeemLocation>) {
    upstream.collect(RewardFilterFlow5Collector(collector))
  }
}

/*
 * Exposes only the ClickRedeemOption items of upstream, by wrapping each collector in
 * RewardFilterFlow1Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow1(private val upstream: j0_2<*>) : Flow<ClickRedeemOption> {
  public override suspend fun collect(collector: FlowCollector<ClickRedeemOption>) {
    upstream.collect(RewardFilterFlow1Collector(collector))
  }
}

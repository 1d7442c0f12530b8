/*
 * Exposes only the ClickRedeemConfirm items of upstream, by wrapping each collector in
 * RewardFilterFlow10Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow10(private val upstream: j0_2<*>) : Flow<ClickRedeemConfirm> {
  public override suspend fun collect(collector: FlowCollector<ClickRedeemConfirm>) {
    upstream.collect(RewardFilterFlow10Collector(collector))
  }
}

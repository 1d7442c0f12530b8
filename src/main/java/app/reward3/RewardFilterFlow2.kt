/*
 * Exposes only the ShowError items of upstream, by wrapping each collector in
 * RewardFilterFlow2Collector before upstream collects.
 */
package app.reward3

import Gf.j0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RewardFilterFlow2(private val upstream: j0_2<*>) : Flow<ShowError> {
  public override suspend fun collect(collector: FlowCollector<ShowError>) {
    upstream.collect(RewardFilterFlow2Collector(collector))
  }
}

/*
 * Forwards a value downstream only when it is a FetchReward; every other value, including null, is
 * dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow4Collector<T>(
  private val downstream: FlowCollector<FetchReward>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is FetchReward) {
      downstream.emit(item)
    }
  }
}

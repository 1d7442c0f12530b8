/*
 * Forwards a value downstream only when it is a RewardDetailUpdate; every other value, including
 * null, is dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow3Collector<T>(
  private val downstream: FlowCollector<RewardDetailUpdate>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is RewardDetailUpdate) {
      downstream.emit(item)
    }
  }
}

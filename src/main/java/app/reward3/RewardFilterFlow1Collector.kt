/*
 * Forwards a value downstream only when it is a ClickRedeemOption; every other value, including
 * null, is dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow1Collector<T>(
  private val downstream: FlowCollector<ClickRedeemOption>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ClickRedeemOption) {
      downstream.emit(item)
    }
  }
}

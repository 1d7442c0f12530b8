/*
 * Forwards a value downstream only when it is a ClickRedeemConfirm; every other value, including
 * null, is dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow10Collector<T>(
  private val downstream: FlowCollector<ClickRedeemConfirm>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ClickRedeemConfirm) {
      downstream.emit(item)
    }
  }
}

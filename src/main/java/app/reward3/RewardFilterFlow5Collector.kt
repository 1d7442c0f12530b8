/*
 * Forwards a value downstream only when it is a ClickRedeemLocation; every other value, including
 * null, is dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow5Collector<T>(
  private val downstream: FlowCollector<ClickRedeemLocation>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ClickRedeemLocation) {
      downstream.emit(item)
    }
  }
}

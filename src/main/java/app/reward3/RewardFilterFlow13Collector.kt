/*
 * Forwards a value downstream only when it is a ClickRefresh; every other value, including null,
 * is dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow13Collector<T>(
  private val downstream: FlowCollector<ClickRefresh>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ClickRefresh) {
      downstream.emit(item)
    }
  }
}

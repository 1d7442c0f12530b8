/*
 * Forwards a value downstream only when it is a ClickHistory; every other value, including null,
 * is dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow12Collector<T>(
  private val downstream: FlowCollector<ClickHistory>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ClickHistory) {
      downstream.emit(item)
    }
  }
}

/*
 * Forwards a value downstream only when it is a ClickBack; every other value, including null, is
 * dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow6Collector<T>(
  private val downstream: FlowCollector<ClickBack>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ClickBack) {
      downstream.emit(item)
    }
  }
}

/*
 * Forwards a value downstream only when it is a ShowLoading; every other value, including null, is
 * dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow11Collector<T>(
  private val downstream: FlowCollector<ShowLoading>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ShowLoading) {
      downstream.emit(item)
    }
  }
}

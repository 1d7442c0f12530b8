/*
 * Forwards a value downstream only when it is a ShowError; every other value, including null, is
 * dropped.
 */
package app.reward3

import kotlinx.coroutines.flow.FlowCollector

public class RewardFilterFlow2Collector<T>(
  private val downstream: FlowCollector<ShowError>,
) : FlowCollector<T> {
  public override suspend fun emit(value: T) {
    val item = value
    if (item is ShowError) {
      downstream.emit(item)
    }
  }
}

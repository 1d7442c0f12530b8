/*
 * Passes on only values equal to ParkingRegistrationStep.Finish to the wrapped collector, dropping
 * all others.
 */
package app.parking2

import app.parking3.ParkingRegistrationStep
import kotlinx.coroutines.flow.FlowCollector

class FinishFilter<T>(val downstream: FlowCollector<T>) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value == ParkingRegistrationStep.Finish) {
      downstream.emit(value)
    }
  }
}

/*
 * Wraps a downstream collector so that it receives a narrowed stream; values of any other type are
 * dropped without error.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.FlowCollector

// Passes on only RedeemByPoint inputs
class RedeemByPointCollector(
    private val downstream: FlowCollector<ParkingStatusViewModel.ParkingStatusInput>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The is-check smart-casts the value, so it can be emitted as a ParkingStatusInput.
        if (value is ParkingStatusViewModel.ParkingStatusInput.RedeemByPoint) downstream.emit(value)
    }
}

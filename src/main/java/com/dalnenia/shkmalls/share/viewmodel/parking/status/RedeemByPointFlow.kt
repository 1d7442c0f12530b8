/*
 * Exposes an untyped flow as a flow of parking-status inputs that contains only RedeemByPoint
 * items.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemByPointFlow(
    private val upstream: Flow<Any>
) : Flow<ParkingStatusViewModel.ParkingStatusInput> {
    override suspend fun collect(collector: FlowCollector<ParkingStatusViewModel.ParkingStatusInput>) {
        // Each collect call collects upstream again through a new filtering wrapper.
        upstream.collect(RedeemByPointCollector(collector))
    }
}

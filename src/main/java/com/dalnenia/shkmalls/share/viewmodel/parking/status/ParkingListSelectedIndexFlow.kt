/*
 * Turns the full parking status input stream into a stream of list selection index inputs. Each
 * call to collect starts a separate collection of the upstream, wrapped in
 * ParkingListSelectedIndexFlowCollector.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParkingListSelectedIndexFlow(
    val upstream: Flow<ParkingStatusViewModel.ParkingStatusInput>
) : Flow<ParkingStatusViewModel.ParkingStatusInput.ParkingListSelectedIndex> {

    override suspend fun collect(collector: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.ParkingListSelectedIndex>) {
        upstream.collect(ParkingListSelectedIndexFlowCollector<ParkingStatusViewModel.ParkingStatusInput.ParkingListSelectedIndex>(collector))
    }
}

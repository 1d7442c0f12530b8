/*
 * Filters a parking status input stream down to payment inputs. It collects the upstream with a
 * PaymentFlowCollector that wraps the caller's collector.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.status

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentFlow(
    val upstream: Flow<ParkingStatusViewModel.ParkingStatusInput>
) : Flow<ParkingStatusViewModel.ParkingStatusInput.Payment> {

    /**
     * Completion and any exception from the upstream pass straight through to the caller, because
     * collect only delegates to upstream.collect.
     */
    override suspend fun collect(collector: FlowCollector<ParkingStatusViewModel.ParkingStatusInput.Payment>) {
        upstream.collect(PaymentFlowCollector<ParkingStatusViewModel.ParkingStatusInput.Payment>(collector))
    }
}

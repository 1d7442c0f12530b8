/*
 * Returns a lazy flow that sends each gaEvents value to superChargeEventJob6Collector; nothing
 * happens until the flow is collected.
 */
package app.parking4

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach

fun ParkingStatusViewModelImpl.handleSuperChargeEventJob6() =
    getStatusModel()
        .flows.gaEvents
        .asSharedFlow()
        .onEach { superChargeEventJob6Collector(it) }

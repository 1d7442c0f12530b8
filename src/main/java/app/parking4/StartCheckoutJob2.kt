/*
 * Returns a lazy flow that sends each gaEvents value to startCheckoutJob2Collector; nothing
 * happens until the flow is collected.
 */
package app.parking4

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onEach

fun ParkingStatusViewModelImpl.startCheckoutJob2() =
    getStatusModel()
        .flows.gaEvents
        .asSharedFlow()
        .onEach { startCheckoutJob2Collector(it) }

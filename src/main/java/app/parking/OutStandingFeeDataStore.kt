/*
 * Keeps outstanding-fee state in two state flows that start as null.
 */
package app.parking

import kotlinx.coroutines.flow.MutableStateFlow

data class OutStandingFeeDataStore(
    val grossTotal: MutableStateFlow<Double?> = MutableStateFlow(null),
    val parkingReceiptLis: MutableStateFlow<List<ParkingReceipt>?> = MutableStateFlow(null)
)

package app.parking2

import app.parking3.RedeemGift.RedeemBySpendingGift
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are RedeemBySpendingGift
class ParkingFilterCollector<T>(
    val upstream: FlowCollector<RedeemBySpendingGift>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value is dropped without error.
        if (value is RedeemBySpendingGift) {
            upstream.emit(value)
        }
    }
}

package app.parking2

import app.parking3.RedeemGift
import kotlinx.coroutines.flow.FlowCollector

// Passes on only point-redemption gifts, drops every other value.
class SuccessFilterForwarder(
    private val downstream: FlowCollector<Any>
) : FlowCollector<Any> {
    /**
     * Values of other types are dropped without error, so downstream may receive nothing.
     */
    override suspend fun emit(value: Any) {
        if (value is RedeemGift.RedeemByPointGift) {
            downstream.emit(value)
        }
    }
}

/*
 * Wraps a MutableStateFlow as a Flow that passes only RedeemByPointGift values to each collector.
 * Each collect call subscribes to the upstream state through a new filtering collector. Because a
 * state flow never completes, collection runs until it is cancelled.
 */
package app.parking2

import app.parking3.RedeemGift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class SuccessOnlyFlow(private val upstream: MutableStateFlow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SuccessFilterCollector(collector))
    }

    // Passes on only point-redemption gifts, drops every other value.
    class SuccessFilterCollector(
        private val downstream: FlowCollector<Any>
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            if (value is RedeemGift.RedeemByPointGift) {
                downstream.emit(value)
            }
        }
    }
}

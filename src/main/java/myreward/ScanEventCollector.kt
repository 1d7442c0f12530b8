package myreward

import app.rewards.RewardOffer
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] filter that only forwards values that are [RewardOffer].
 * Other values are dropped.
 */
class ScanEventCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is RewardOffer -> collector.emit(value as T)
        }
    }
}

package com.zendevia.channelconn.internal.heart

import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class HeartCountEnabledMapper(
    private val upstream: FlowCollector<Boolean>,
    private val dataSource: HeartDataSourceImpl,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val isEnabled = when (value.eventType) {
            "phx_reply" -> {
                // Any reply that is not an error carries the flag; a missing flag means disabled
                if (value.status != "error") {
                    value.payload["hearts_count_enabled"] as? Boolean ?: false
                } else null
            }
            else -> null
        }
        // Only phx_reply messages without error status emit, so nothing is emitted until such a
        // reply arrives.
        isEnabled?.let { upstream.emit(it) }
    }
}

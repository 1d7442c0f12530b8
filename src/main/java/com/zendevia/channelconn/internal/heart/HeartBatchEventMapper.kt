/*
 * Converts channel messages into heart events. Heart and join batch messages have their counts
 * read from the payload and are forwarded to the wrapped collector, and every other message is
 * dropped.
 */
package com.zendevia.channelconn.internal.heart

import com.zendevia.channelconn.heart.LivestreamHeartEvent
import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class HeartBatchEventMapper(
    private val upstream: FlowCollector<LivestreamHeartEvent>,
    private val dataSource: HeartDataSourceImpl,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        // The outer check uses the type list shared with HeartDataSourceImpl and the inner when
        // picks a branch per type, so a type added to that list without a branch here yields no
        // event.
        val event = when (value.eventType) {
            in HeartDataSourceImpl.HEART_BATCH_TYPES -> {
                when (value.eventType) {
                    "heart_batch" -> {
                        // Counts are read only as Double, so a missing or non-Double value counts
                        // as 0, and toInt truncates, turning 3.0 into 3.
                        val batchCount = value.payload["batch_count"] as? Double ?: 0.0
                        val heartsCount = value.payload["hearts_count"] as? Double ?: 0.0
                        LivestreamHeartEvent(batchCount.toInt(), heartsCount.toInt())
                    }
                    "join_batch" -> {
                        val heartsCount = value.payload["hearts_count"] as? Double ?: 0.0
                        // A join carries no batch count, so the event's default is used for it
                        LivestreamHeartEvent(totalCount = heartsCount.toInt())
                    }
                    else -> null
                }
            }
            else -> null
        }
        event?.let { upstream.emit(it) }
    }
}

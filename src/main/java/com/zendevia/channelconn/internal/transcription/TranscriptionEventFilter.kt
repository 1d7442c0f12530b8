/*
 * Converts "transcription" messages into LivestreamTranscriptionEvent values and forwards them
 * downstream, dropping every other event type.
 */
package com.zendevia.channelconn.internal.transcription

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.transcription.LivestreamTranscriptionEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TranscriptionEventFilter(
    private val upstream: FlowCollector<LivestreamTranscriptionEvent>,
    private val dataSource: TranscriptionDataSource,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        val event = when {
            // Duration and start_pts are divided by 1_000_000 with integer truncation, so
            // 2_500_000_000 becomes 2500 and 999_999 becomes 0. A missing or non-numeric value
            // counts as 0.
            value.eventType == "transcription" -> LivestreamTranscriptionEvent(
                text = value.payload["text"] as String,
                durationMs = ((value.payload["duration"] as? Number)?.toLong() ?: 0L) / 1000_000,
                startPtsMs = ((value.payload["start_pts"] as? Number)?.toLong() ?: 0L) / 1000_000,
            )
            else -> null
        }

        event?.let {
            upstream.emit(it)
        }
    }
}

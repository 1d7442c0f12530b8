/*
 * Turns successful reply messages into transcription on/off flags and hands each flag to the
 * downstream collector.
 */
package com.zendevia.channelconn.internal.transcription

import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

internal class TranscriptionEnableFilter(
    private val upstream: FlowCollector<Boolean>,
    private val dataSource: TranscriptionDataSource,
) : FlowCollector<LivestreamMessage> {

    override suspend fun emit(value: LivestreamMessage) {
        // A phx_reply qualifies when its status is anything but "error", a null status included;
        // every other event type gives null.
        val isTranscriptionEnabled = when {
            value.eventType == "phx_reply" &&
                    value.eventType == "phx_reply" &&
                    value.status != "error" -> {
                value.payload["transcription_enabled"] as? Boolean
            }
            else -> null
        }

        // A missing or non-Boolean transcription_enabled value leaves this null, so nothing is
        // emitted for that message.
        isTranscriptionEnabled?.let {
            upstream.emit(it)
        }
    }
}

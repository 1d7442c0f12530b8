/*
 * Describes a QoS log event for a livestream websocket channel disconnect, carrying the SDK
 * version and whether the user caused it.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class WebSocketDisconnected(
    val phoenixSdkVersion: String,
    val userTriggered: Boolean,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String,
) : QosLog {
    override val eventName: String = "livestream:websocket_channel_disconnect"

    /**
     * A user-triggered disconnect logs as INFO; any other disconnect logs as CRITICAL.
     */
    override val severity: Severity
        get() = if (userTriggered) { Severity.INFO } else { Severity.CRITICAL }
}

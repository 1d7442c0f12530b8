/*
 * Records one quality-of-service event for a websocket channel connection, carrying
 * phoenixSdkVersion beside the shared QosLog stream context fields.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class WebSocketConnected(
    val phoenixSdkVersion: String,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    override val severity: Severity = Severity.INFO
    /**
     * Both severity and eventName sit outside the constructor, so copy() cannot change them.
     */
    override val eventName: String = "livestream:websocket_channel_connect"
}

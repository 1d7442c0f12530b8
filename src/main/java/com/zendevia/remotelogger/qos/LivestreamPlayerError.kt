/*
 * Models a livestream player failure as a QoS log with an error code and message, always critical
 * and sent under one fixed event name.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class LivestreamPlayerError(
    val errorCode: Int,
    val errorMessage: String,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    override val severity = Severity.CRITICAL
    override val eventName = "livestream:player_error"
}

/*
 * Models time spent buffering as a critical QoS log, which the reporter sends under the
 * time_spent_buffering key with a fixed event name.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class PlayerBufferRatio(
    val totalTimeSpentBuffering: Long,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    override val severity = Severity.CRITICAL
    override val eventName = "livestream:player_buffering_ratio"
}

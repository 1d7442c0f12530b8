/*
 * Holds one quality-of-service record of the player's startup time in whole seconds, together with
 * the stream context fields that QosLog requires.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class VideoStartupTime(
    val startupSeconds: Int,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    /**
     * As a data class, equals and copy use only the constructor values, so severity stays INFO.
     */
    override val severity: Severity = Severity.INFO
    override val eventName: String = "livestream:player_startup_time"
}

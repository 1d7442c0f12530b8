/*
 * Describes one quality-of-service log record holding the player's width, height and bitrate
 * alongside the shared stream context fields that QosLog requires.
 */
package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

data class PlayerResolution(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    override val elapsedTimeInMillis: Long,
    override val isActive: Boolean,
    override val liveStreamStatus: QosLivestreamStatus,
    override val liveStreamId: String,
    override val provider: String,
    override val liveStreamSdkVersion: String
) : QosLog {
    override val severity: Severity = Severity.INFO
    /**
     * This is fixed for the class, so every PlayerResolution reports under this event name.
     */
    override val eventName: String = "livestream:player_resolution"
}

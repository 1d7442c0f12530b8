package com.zendevia.remotelogger.qos

import com.zendevia.remotelogger.Severity

/** One quality-of-service entry of a live stream. */
interface QosLog {
    val severity: Severity
    val eventName: String
    val elapsedTimeInMillis: Long
    val isActive: Boolean
    val liveStreamStatus: QosLivestreamStatus
    val liveStreamId: String
    val provider: String
    val liveStreamSdkVersion: String

    /** The part of the event name before its colon, e.g. "livestream". */
    val category: String
        get() = eventName.substringBefore(':')
}

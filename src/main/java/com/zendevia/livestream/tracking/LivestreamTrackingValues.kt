/*
 * Defines livestream tracking payloads: each of the four nested data classes carries the shared
 * stream id, elapsed milliseconds and provider from the interface, plus the fields for one kind of
 * measurement.
 */
package com.zendevia.livestream.tracking

interface LivestreamTrackingValues {
    val livestreamId: String
    val elapsedTimeInMillis: Long
    val provider: String

    data class ResolutionValues(
        val width: Int,
        val height: Int,
        val bitrate: Int,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues

    data class ErrorValues(
        val errorCode: Int,
        val errorMessage: String,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues

    /**
     * Startup time is held as whole seconds in an Int, unlike the millisecond Long elapsed time
     * that every payload shares.
     */
    data class StartupTimeValues(
        val startupSeconds: Int,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues

    data class BufferRatioValues(
        val totalTimeSpentBuffering: Long,
        override val livestreamId: String,
        override val elapsedTimeInMillis: Long,
        override val provider: String,
    ) : LivestreamTrackingValues
}

package com.zendevia.channelconn.transcription

/**
 * Speech segment from startPtsMs to startPtsMs + durationMs, e.g. 1000 to 3500.
 */
data class LivestreamTranscriptionEvent(

    /**
     * The text of the transcription.
     */
    val text: String,

    /**
     * The duration of the speech in milliseconds.
     */
    val durationMs: Long,

    /**
     * The presentation time stamp indicating the start
     * of the spoken duration in milliseconds.
     */
    val startPtsMs : Long
)

package com.zendevia.channelconn.transcription

import kotlinx.coroutines.flow.Flow

/**
 * Provides data specific to livestream transcription.
 */
interface LivestreamTranscriptionDataSource {

    /**
     * Flow that emits true if transcription is enabled
     * or false if transcription is disabled.
     */
    val transcriptionEnableFlow : Flow<Boolean>

    /**
     * Flow that emits transcription events.
     */
    val transcriptionEventFlow : Flow<LivestreamTranscriptionEvent>

}

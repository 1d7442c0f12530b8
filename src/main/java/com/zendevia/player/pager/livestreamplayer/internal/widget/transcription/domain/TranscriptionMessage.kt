package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain

/**
 * Unit of message to be sent as a transcription message
 */
internal data class TranscriptionMessage(
    val text: String,
    val duration: Long,
    val startPts: Long
)

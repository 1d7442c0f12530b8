package com.zendevia.player.pager.livestreamplayer.internal.sync

/**
 * Transcription chunk for synchronization with playback.
 * Uses PTS to determine display time.
 */
internal data class SyncTranscriptionEvent(
    override val timestamp: SyncTimestamp,
    val text: String,
    val startPtsMs: Long,
    val durationMs: Long
) : SyncableEvent {
    /**
     * Always TRANSCRIPTION. The startPtsMs field is kept separately from timestamp.
     */
    override val eventType: SyncEventType = SyncEventType.TRANSCRIPTION
}

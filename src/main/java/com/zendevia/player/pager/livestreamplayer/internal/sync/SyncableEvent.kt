package com.zendevia.player.pager.livestreamplayer.internal.sync

/**
 * Lightweight wrapper for synchronized events that need to be shown at specific timestamps.
 */
internal interface SyncableEvent {
    /**
     * Timestamp of the event in the webcast.
     */
    val timestamp: SyncTimestamp

    /**
     * Type of the event.
     */
    val eventType: SyncEventType
}

package com.zendevia.player.pager.livestreamplayer.internal.sync

/**
 * Wrapper for chat events that implements SyncableEvent.
 */
internal data class SyncChatEvent<E>(
    val id: String,
    override val timestamp: SyncTimestamp,
    override val eventType: SyncEventType,
    val entity: E
) : SyncableEvent

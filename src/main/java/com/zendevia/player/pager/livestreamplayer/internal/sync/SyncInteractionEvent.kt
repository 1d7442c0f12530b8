package com.zendevia.player.pager.livestreamplayer.internal.sync

/**
 * Generic wrapper for interactive feature events.
 *
 * @param E the type of the interactive feature domain entity
 * @property timestamp when the event should be shown
 * @property eventType the type of interactive feature
 * @property entity the actual domain entity
 */
internal data class SyncInteractionEvent<E>(
    override val timestamp: SyncTimestamp,
    override val eventType: SyncEventType,
    val entity: E
) : SyncableEvent

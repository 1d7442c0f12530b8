package com.zendevia.player.common.tracking

import com.zendevia.datatracking.PlaybackEvent
import com.zendevia.datatracking.internal.filters.EventFilterDataStore

/**
 * Tracks playback state for one feed element. Watch time is kept in the shared repository, which
 * accepts writes only while this element is the visible one.
 */
internal class PlaybackStateManager(
    private val feedElementId: String,
    private val playerIdRepository: PlayerIdRepository,
    private val eventFilterDataStore: EventFilterDataStore
) {
    /**
     * The position is local to this manager and is not shared through the repository.
     */
    private var _currentPosition: Long = 0L
    val currentPosition: Long get() = _currentPosition

    /**
     * Provides the initial watch time if this element is already visible.
     */
    val initialWatchTime: Long?
        get() = if (isCurrentElementVisible) playerIdRepository.currentWatchTime else null

    /**
     * Checks if the current element is the one being tracked in the central repository.
     */
    val isCurrentElementVisible: Boolean
        get() = playerIdRepository.visibleElementId == feedElementId

    /**
     * A play counts as a repeat once PlaybackEnded has been recorded for this playable id.
     */
    fun isRepeatPlay(playableId: String): Boolean =
        eventFilterDataStore.isSent(playableId, PlaybackEvent.PlaybackEnded::class.simpleName)

    /**
     * This has no effect unless this element is currently visible.
     */
    fun resetWatchTime() {
        playerIdRepository.updateCurrentWatchTime(feedElementId, RESET_WATCH_TIME)
    }

    /**
     * Determines if a given event ID corresponds to the element that is currently visible.
     */
    fun shouldTrackEvent(localId: String): Boolean {
        return playerIdRepository.visibleElementId == localId
    }

    fun updatePosition(position: Long) {
        _currentPosition = position
    }

    /**
     * Updates the centralized repository with the latest watch time for this specific element.
     */
    fun updateWatchTime(elapsedTime: Long) {
        playerIdRepository.updateCurrentWatchTime(feedElementId, elapsedTime)
    }

    companion object {
        const val RESET_WATCH_TIME = 0L
    }
}

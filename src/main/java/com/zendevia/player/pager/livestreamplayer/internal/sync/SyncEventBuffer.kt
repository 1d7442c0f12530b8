package com.zendevia.player.pager.livestreamplayer.internal.sync

import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Inner manager for buffered synchronized events.
 *
 * Events are stored in a map indexed by their timestamp (ms), allowing for efficient
 * retrieval and clearing of events based on the playback progress.
 *
 * @param T the type of the event that implements SyncableEvent
 * @param config the buffer configuration, whose maxSize limits the number of stored events (0 means no limit)
 */
internal class SyncEventBuffer<T : SyncableEvent>(
    private val config: BufferConfig = BufferConfig()
) {
    data class BufferConfig(
        val maxSize: Int = 0
    )

    /**
     * Keys are elapsed ms in ascending order, so the first entry is always the oldest. Events
     * sharing a millisecond share one list, in insertion order.
     */
    private val pendingEvents = ConcurrentSkipListMap<Long, MutableList<T>>()
    /**
     * Counts events across all lists, because the map's size counts only distinct timestamps.
     */
    private val eventCount = AtomicInteger(0)

    /**
     * Remove the oldest event from the buffer.
     */
    private fun evictOldest() {
        /**
         * An empty buffer evicts nothing.
         */
        val firstEntry = pendingEvents.firstEntry() ?: return

        // Remove the oldest event
        with(firstEntry.value) {
            if (isNotEmpty()) { // Skip if value is empty
                removeAt(0)
                eventCount.decrementAndGet()

                // Clean up empty list if it was the last event
                if (isEmpty()) {
                    pendingEvents.remove(firstEntry.key)
                }
            }
        }
    }

    /**
     * Add a new event to the buffer.
     */
    @Synchronized
    fun add(event: T): Boolean {
        // Evicts one event before inserting, so with maxSize 3 and 3 stored the count returns to
        // 3. The evicted event is the lowest-timestamp one, even when the new event's timestamp is
        // lower still.
        if (config.maxSize > 0 && eventCount.get() >= config.maxSize) {
            evictOldest()
        }
        val timestampMs = event.timestamp.elapsedTimeMs
        val eventsAtTime = pendingEvents.getOrPut(timestampMs) { mutableListOf() }
        eventsAtTime.add(event)
        eventCount.incrementAndGet()
        return true
    }

    /**
     * Clears the state of the buffer
     */
    @Synchronized
    fun clear() {
        pendingEvents.clear()
        eventCount.set(0)
    }

    /**
     * Check if there is a pending event that matches a key
     */
    fun isPendingQueue(event: T, predicate: (T) -> Boolean): Boolean =
        pendingEvents[event.timestamp.elapsedTimeMs]?.any { predicate(it) } == true

    /**
     * Remove a pending event that matches a key
     */
    @Synchronized
    fun pollDueEvent(event: T, predicate: (T) -> Boolean) {
        val elapsedTimeMs = event.timestamp.elapsedTimeMs
        pendingEvents[elapsedTimeMs]?.let {
            val sizeBefore = it.size
            it.removeAll { e -> predicate(e) }
            // The size difference is zero or negative, e.g. 5 to 3 subtracts 2.
            eventCount.addAndGet(it.size - sizeBefore)
            if (it.isEmpty()) {
                pendingEvents.remove(elapsedTimeMs)
            }
        }
    }

    /**
     * Get all events that should be visible at the given time
     *
     * @param currentProgressMs the current playback progress in milliseconds
     * @return list of events that should be visible
     */
    @Synchronized
    fun pollDueEvents(currentProgressMs: Long): List<T> {
        val visibleEvents = mutableListOf<T>()

        // Inclusive bound, so an event at exactly currentProgressMs is already due.
        val headMap = pendingEvents.headMap(currentProgressMs, true)

        // Add all events up to the current time to the result
        headMap.forEach { (_, eventsAtTime) ->
            eventsAtTime.forEach {
                visibleEvents.add(it)
                eventCount.decrementAndGet()
            }
        }

        // Create a copy of keys to remove
        val timestampsToRemove = headMap.keys.toList()

        // Remove processed events from the map
        timestampsToRemove.forEach { pendingEvents.remove(it) }

        // The sort is stable, so events sharing a millisecond keep their insertion order.
        return visibleEvents.sortedBy { it.timestamp.elapsedTimeMs }
    }
}

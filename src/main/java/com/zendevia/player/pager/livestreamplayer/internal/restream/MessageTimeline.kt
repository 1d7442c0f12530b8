package com.zendevia.player.pager.livestreamplayer.internal.restream

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import java.util.TreeMap

/**
 * MessageTimeline is a class that manages and stores chat messages in a timeline structure.
 * It organizes messages by their timeline units and provides efficient methods for retrieving messages
 * based on time ranges.
 */
internal class MessageTimeline() {

    // use timeline that is sorted by key -> which the key is time unit of the messages
    private val timeline = TreeMap<Long, MutableList<ChatMessage>>()

    /**
     * * Retrieves all messages at a specific timeline unit.
     * @param timelineUnit The timeline unit to retrieve messages from.
     * @return A list of chat messages at the specified timeline unit.
     */
    fun getMessagesAt(timelineUnit: Long): List<ChatMessage> {
        // Returns a copy, so callers cannot change the stored list; a unit with no entry gives an
        // empty list.
        return timeline[timelineUnit]?.toList() ?: emptyList()
    }

    /**
     * * Gets all messages between two points in time given in seconds.
     * @param fromSecond The starting second to retrieve messages from. (inclusive)
     * @param toSecondExclusive The ending second to retrieve messages from. (exclusive)
     * @return A list of chat messages between the specified times.
     */
    fun getMessagesBetween(fromSecond: Double, toSecondExclusive: Double): List<ChatMessage> {
        if (fromSecond >= toSecondExclusive) {
            return emptyList()
        }

        // Units are 200 ms wide, so the edge units can hold messages outside the seconds range;
        // both ends are trimmed by elapsedTime below.
        val fromTimelineUnit = getInWholeTimelineUnit(inWholeTimelineUnit = fromSecond)
        val toTimelineUnitExclusive = getInWholeTimelineUnit(inWholeTimelineUnit = toSecondExclusive)

        // The upper unit is inclusive: for toSecondExclusive 1.3, unit 6 spans 1.2 to 1.4 s and
        // can hold messages before 1.3.
        val map = timeline.subMap(fromTimelineUnit, true, toTimelineUnitExclusive, true)
        val cachedMessages = mutableListOf<ChatMessage>()
        for (rawMessages in map.values) {
            cachedMessages.addAll(rawMessages)
        }

        if (cachedMessages.isEmpty()) {
            return emptyList()
        }

        // Both scans rely on the combined list being sorted by elapsedTime, which holds because
        // units come in key order and each unit's list is kept sorted.
        var fromMessageIndex: Int = -1
        for (i in 0 until cachedMessages.size) {
            if (cachedMessages[i].elapsedTime >= fromSecond) {
                fromMessageIndex = i
                break
            }
        }

        if (fromMessageIndex == -1) {
            return emptyList()
        }

        // Holds the index of the last message before toSecondExclusive, hence the + 1 in subList.
        var toMessageIndexExclusive = -1
        for (i in cachedMessages.size downTo 1) {
            if (cachedMessages[i - 1].elapsedTime < toSecondExclusive) {
                toMessageIndexExclusive = i - 1
                break
            }
        }

        if (toMessageIndexExclusive == -1) {
            return emptyList()
        }

        // Happens when no fetched message falls inside the range, e.g. range 1.21 to 1.25 with
        // messages only at 1.20 and 1.30.
        if (toMessageIndexExclusive < fromMessageIndex) {
            return emptyList()
        }

        return cachedMessages.subList(fromMessageIndex, toMessageIndexExclusive + 1).toList()
    }

    /**
     * Polls and removes all messages at a specific timeline unit.
     * This method retrieves all messages at the specified timeline unit and removes them from the timeline.
     * @param timelineUnit The timeline unit to poll messages from.
     * @return A list of chat messages at the specified timeline unit.
     */
    fun pollMessagesAt(timelineUnit: Long): List<ChatMessage> {
        // Returns the stored list itself and drops the unit from the timeline.
        return timeline.remove(timelineUnit) ?: emptyList()
    }

    /**
     * Polls and removes all messages between two timeline units.
     * This method retrieves all messages between the specified timeline units and removes them from the timeline.
     * @param fromTimelineUnit The starting timeline unit to poll messages from. (inclusive)
     * @param toTimelineUnitExclusive The ending timeline unit to poll messages from. (exclusive)
     * @return A list of chat messages between the specified timeline units, sorted by timestamp.
     */
    fun pollMessagesBetween(fromTimelineUnit: Long, toTimelineUnitExclusive: Long): List<ChatMessage> {
        if (fromTimelineUnit >= toTimelineUnitExclusive) {
            return emptyList()
        }

        // subMap is a live view, so messages are copied out before clear removes those units from
        // the timeline.
        val cachedMessages = timeline.subMap(fromTimelineUnit, true, toTimelineUnitExclusive, false)
        val messages = mutableListOf<ChatMessage>()
        for (rawMessages in cachedMessages.values) {
            messages.addAll(rawMessages)
        }

        cachedMessages.clear()

        return messages
    }

    /**
     * Gets all messages between two timeline units.
     * This method retrieves all messages between the specified timeline units.
     * @param fromTimelineUnit The starting timeline unit to retrieve messages from. (inclusive)
     * @param toTimelineUnitExclusive The ending timeline unit to retrieve messages from. (exclusive)
     * @return A list of chat messages between the specified timeline units sorted by timestamp.
     */
    fun getMessagesBetween(fromTimelineUnit: Long, toTimelineUnitExclusive: Long): List<ChatMessage> {
        if (fromTimelineUnit >= toTimelineUnitExclusive) {
            return emptyList()
        }

        val cachedMessages = timeline.subMap(fromTimelineUnit, true, toTimelineUnitExclusive, false)
        val messages = mutableListOf<ChatMessage>()
        for (rawMessages in cachedMessages.values) {
            messages.addAll(rawMessages)
        }

        // no need to sort this list, because they are already sorted by time unit
        // and the timestamp range is within it
        return messages
    }

    // this will merge two lists of messages, sort them by timestamp and return a merged list
    private fun mergeMessages(publicMessages: List<ChatMessage>, privateMessages: List<ChatMessage>): List<ChatMessage> {
        // Each input must already be sorted by elapsedTime; when one is empty the other is
        // returned as given, not copied.
        if (privateMessages.isEmpty()) return publicMessages
        if (publicMessages.isEmpty()) return privateMessages

        val merged = mutableListOf<ChatMessage>()
        var i = 0
        var j = 0
        while (i < publicMessages.size && j < privateMessages.size) {
            // On equal times the public message goes first, so the order of ties is fixed.
            if (publicMessages[i].elapsedTime <= privateMessages[j].elapsedTime) {
                merged.add(publicMessages[i++])
            } else {
                merged.add(privateMessages[j++])
            }
        }

        if (i < publicMessages.size) merged.addAll(publicMessages.subList(i, publicMessages.size))
        if (j < privateMessages.size) merged.addAll(privateMessages.subList(j, privateMessages.size))

        return merged
    }

    fun addMessages(publicMessages: List<ChatMessage>, privateMessages: List<ChatMessage>) {
        val merged = mergeMessages(publicMessages = publicMessages, privateMessages = privateMessages)
        // group merged messages by unit time
        val groupMessages = mutableMapOf<Long, MutableList<ChatMessage>>()
        // mutableMapOf keeps insertion order, so batches are visited in ascending unit order.
        for (message in merged) {
            groupMessages.getOrPut(message.getElapsedTimeTimelineUnit()) { mutableListOf() }
                .add(message)
        }

        for (batch in groupMessages) {
            val timelineTime = batch.key

            // A new unit starts empty, sized for the batch, and so always takes the append path
            // below.
            val cachedMessages = timeline.getOrPut(key = timelineTime) {
                ArrayList(batch.value.size)
            }

            // if cachedMessages is not empty -> need to do a check before merge
            // if the incoming batch.value.first() time is >= cachedMessages.last() time
            // we can assume messages are sorted and belong to the group of time unit, so we can directly add all messages
            if (cachedMessages.isEmpty() || batch.value.first().elapsedTime >= cachedMessages.last().elapsedTime) {
                cachedMessages.addAll(batch.value)
                continue
            }

            // the group of time unit existed, just add new messages and sort them
            cachedMessages.addAll(batch.value)

            // if cachedMessages has more than one message -> sort them
            if (cachedMessages.size > 1) {
                // sort messages by timestamp to maintain correct order
                cachedMessages.sortBy { it.elapsedTime }
            }
        }
    }

    /**
     * Deletes all messages recorded before a specific timeline unit reading performed.
     * This method removes all messages that occurred before the specified timeline unit that user have reached to the point.
     * It receives the timeline unit that the media player is currently reading, and all messages before the timeline unit will be removed.
     * @param timelineUnit The time that the media player is currently reading with [getInWholeTimelineUnit(inWholeMilliseconds)][getInWholeTimelineUnit].
     * @param inclusive If true, messages recorded at the specified time will be included in the deletion.
     */
    fun clearBeforeTimelineUnit(
        timelineUnit: Long,
        inclusive: Boolean = false
    ) {
        // headMap is a live view, so clearing it removes those units from the timeline itself.
        val messagesClear = timeline.headMap(timelineUnit, inclusive)
        messagesClear.clear()
    }

    fun countMessages(): Long {
        // Sums messages across all units; the total is kept as a Long.
        var count = 0L
        for (message in timeline.values) {
            count += message.size
        }

        return count
    }

    fun countTimelineUnitFrom(
        fromTimelineUnit: Long,
        inclusive: Boolean = true
    ): Int {
        // Counts timeline units, not messages, from fromTimelineUnit onward.
        return timeline.tailMap(fromTimelineUnit, inclusive).size
    }

    fun getMessagesBefore(
        timelineUnit: Long,
        inclusive: Boolean = false
    ): List<ChatMessage> {
        // Copies messages out of the view; unlike pollMessagesBefore, the timeline keeps them.
        val messagesClear = timeline.headMap(timelineUnit, inclusive)
        val messages = mutableListOf<ChatMessage>()
        for (message in messagesClear.values) {
            messages.addAll(message)
        }
        return messages
    }

    fun isEmpty(): Boolean {
        return timeline.isEmpty()
    }

    fun peekFirstOrNull(): ChatMessage? {
        // Earliest message of the earliest unit, or null when the timeline is empty.
        return timeline.firstEntry()?.value?.firstOrNull()
    }

    fun pollMessagesBefore(
        timelineUnit: Long,
        inclusive: Boolean = false
    ): List<ChatMessage> {
        val messagesClear = timeline.headMap(timelineUnit, inclusive)
        val messages = mutableListOf<ChatMessage>()
        for (message in messagesClear.values) {
            messages.addAll(message)
        }
        // Clears only after copying, since clearing the view removes the entries from the timeline
        // too.
        messagesClear.clear()
        return messages
    }
}

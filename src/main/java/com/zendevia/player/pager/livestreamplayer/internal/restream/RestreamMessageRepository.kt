/*
 * Polls chat messages for a restreamed livestream and replays them in step with the stream's
 * elapsed time. startPollingChatMessages launches a loop. On each pass the loop refills a
 * MessageTimeline from RestreamMessageLoader when too little is buffered ahead, takes every
 * message that is now due, and emits it on messagesFlow. Public and private messages are fetched
 * in parallel on Dispatchers.IO. Each side resumes from its own since value, which every fetch
 * replaces with the since of its result. The loop sleeps until just before the next queued message
 * and ends once both since values are null and the timeline is empty.
 */
package com.zendevia.player.pager.livestreamplayer.internal.restream

import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.util.TimeHelper
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class RestreamMessageRepository(
    private val livestreamId: String,
    private val guestId: String,
    private val messageLoader: RestreamMessageLoader,
    private val timeHelper: TimeHelper,
    private val streamable: Streamable
) {
    /**
     * Loop launched by startPollingChatMessages. It is cancelled and replaced on each restart, so
     * only one loop at a time updates the since values and the timeline.
     */
    private var pollingJob: Job? = null

    /**
     * Has no replay and no extra buffer. While a collector is present, emit suspends until the
     * batch is taken; a batch emitted with no collector is dropped.
     */
    private val _messagesFlow = MutableSharedFlow<List<ChatMessage>>()
    val messagesFlow = _messagesFlow.asSharedFlow()

    // Elapsed time in seconds from which the next messages are fetched.
    // A negative value means nothing has been loaded yet, null means there are no more messages.
    private var publicSince: Double? = -1.0
    private var privateSince: Double? = -1.0

    /**
     * While this is false, polling continues only until the timeline has drained.
     */
    private val hasMoreMessage get() = privateSince != null || publicSince != null
    /**
     * Filled by the load methods and drained by handleActivePolling, which reads it by whole
     * timeline units of elapsed time.
     */
    private val timeline = MessageTimeline()

    /**
     * Moves [privateSince] and [publicSince] forward so that they are at most
     * (BUFFER_TIME_SECONDS) seconds behind the current livestream elapsed time.
     */
    private fun adjustSinceTiming(elapsedTimeMillis: Long) {
        if (privateSince != null || publicSince != null) {
            // For example, an elapsed time of 25,000 ms gives (25,000 − 10,000) / 1000 = 15.0 s,
            // so a since of 12.0 moves to 15.0 while 18.0 stays. The floor at 0 stops early values
            // from going negative, and a null side stays null.
            val secondsBehindPlayback = maxOf(elapsedTimeMillis - BUFFER_TIME_SECONDS.secondsToMilliseconds, 0.0).millisecondsToSeconds
            privateSince = privateSince?.let { maxOf(it, secondsBehindPlayback) }
            publicSince = publicSince?.let { maxOf(it, secondsBehindPlayback) }
        }
    }

    /**
     * Start polling chat message for restream events.
     *
     * While [publicSince] or [privateSince] is negative, no data is considered loaded yet.
     * In that state the pre-messages are loaded first once the stream is more than 10 seconds in.
     */
    fun startPollingChatMessages(scope: CoroutineScope, elapsedTimeSeconds: Double) {
        // A livestream that is not a restream event never polls.
        if (!(streamable as Livestream).isReStreamEvent) return

        // Restarting resets both since values to the given position, so fetching resumes from the
        // new point.
        pollingJob?.cancel()
        privateSince = elapsedTimeSeconds
        publicSince = elapsedTimeSeconds
        // This is -1 when startedAtStr is missing or cannot be parsed, and elapsed time is then
        // measured from -1 ms.
        val startedAtMillis = getStartedAtMillis(streamable)

        pollingJob = scope.launch {
            while (isActive) {
                val hasMoreMessages = handleActivePolling(startedAtMillis)
                if (!hasMoreMessages) break
                // With an empty timeline the loop waits 200 ms; otherwise it waits until just
                // before the first queued message.
                delay(calculateMessageDelay(timeline.peekFirstOrNull(), startedAtMillis))
            }
        }
    }

    private fun getStartedAtMillis(streamable: Streamable): Long {
        return streamable.startedAtStr?.let { startedAtStr ->
            timeHelper.parseUTCDate(startedAtStr)?.time
        } ?: -1L
    }

    private fun isInitialState(): Boolean {
        // A null side counts as 0, so only a negative since (the not-yet-loaded marker) makes this
        // true.
        return (publicSince ?: 0.0) < 0.0 || (privateSince ?: 0.0) < 0.0
    }

    private fun shouldLoadPreMessages(elapsedTimeMillis: Long): Boolean {
        return isInitialState() && elapsedTimeMillis.millisecondsToSeconds > 10
    }

    /**
     * Handle active polling process. Process load message and polling time between messages
     *
     * Returns true if there are more messages to poll, false otherwise
     */
    private suspend fun handleActivePolling(startedAtMillis: Long): Boolean {
        val elapsedTimeMillis = System.currentTimeMillis() - startedAtMillis
        // Before the stream's start time, the loop waits one second and retries without fetching.
        if (elapsedTimeMillis < 0) {
            delay(1000L)
            return true
        }

        var timelineUnit = elapsedTimeMillis
            .milliseconds
            .let { getInWholeTimelineUnit(it) }

        // Fetching happens only while either side has more messages, fewer than 50 timeline units
        // are buffered from now on, and no more than 1000 messages are held.
        if (hasMoreMessage &&
            timeline.countTimelineUnitFrom(timelineUnit, false) < TIMELINE_BUFFER_SIZE &&
            timeline.countMessages() <= MAX_MESSAGES_SIZE
        ) {
            if (shouldLoadPreMessages(elapsedTimeMillis)) {
                loadPreMessages(elapsedTimeMillis)
            } else {
                adjustSinceTiming(elapsedTimeMillis)
                loadMoreMessages()
            }
            // Recomputed after fetching, because the fetch takes time and messages that fell due
            // during it should be emitted on this pass.
            timelineUnit = (System.currentTimeMillis() - startedAtMillis)
                .milliseconds
                .let { getInWholeTimelineUnit(it) }
        }

        val messages = timeline.pollMessagesBefore(timelineUnit, true)

        if (messages.isNotEmpty()) {
            _messagesFlow.emit(messages)
        }

        // Returning false ends the polling loop.
        return hasMoreMessage || !timeline.isEmpty()
    }

    private fun calculateMessageDelay(
        message: ChatMessage?,
        startedAtMillis: Long
    ): Long {
        if (message == null) return 200L

        // Example: with startedAt 1,000,000, a message at 30.5 s, and now 1,030,000, the delay is
        // 1,000,000 + 30,500 − 1,030,000 − 10 = 490 ms.
        val delay = startedAtMillis + message.elapsedTimeSeconds.secondsToMilliseconds
            .toLong() - System.currentTimeMillis() - SAFETY_OFFSET_MILLIS

        // The 200 ms floor stops the loop from spinning when a message is already due or overdue.
        return maxOf(delay, 200L)
    }

    private suspend fun loadMoreMessages() {
        val publicMessages = mutableListOf<ChatMessage>()
        val privateMessages = mutableListOf<ChatMessage>()

        loadMessagesTo(publicMessages, privateMessages)
        var lastFetchSize = publicMessages.size + privateMessages.size

        // Keeps fetching from the since values the previous fetch returned. It stops when a fetch
        // adds nothing, 200 messages are gathered, the gathered messages span 10 seconds or more,
        // or both sides are exhausted.
        while (
            lastFetchSize > 0 &&
            publicMessages.size + privateMessages.size < LOAD_MESSAGES_MAX_SIZE &&
            (
                max(publicMessages.lastOrNull()?.elapsedTimeSeconds ?: Double.MIN_VALUE,
                    privateMessages.lastOrNull()?.elapsedTimeSeconds ?: Double.MIN_VALUE) -
                    min(publicMessages.firstOrNull()?.elapsedTimeSeconds ?: Double.MAX_VALUE,
                        privateMessages.firstOrNull()?.elapsedTimeSeconds ?: Double.MAX_VALUE)
                ) < LOAD_MESSAGES_BUFFER_TIME_SECONDS &&
            hasMoreMessage
        ) {
            val sizeBefore = publicMessages.size + privateMessages.size
            loadMessagesTo(publicMessages, privateMessages)
            lastFetchSize = publicMessages.size + privateMessages.size - sizeBefore
        }

        // The whole batch reaches the timeline at once, after the loop ends.
        timeline.addMessages(privateMessages, publicMessages)
    }

    private suspend fun loadMessagesTo(
        privateMessages: MutableList<ChatMessage>,
        publicMessages: MutableList<ChatMessage>
    ) = coroutineScope {
        // A side is requested only while its since is non-null. Both requests run in parallel, and
        // coroutineScope waits for both to finish.
        val privateMessagesAsync = privateSince?.let {
            async(Dispatchers.IO) { messageLoader.fetchPrivateMessages(livestreamId, it, guestId).getOrNull() }
        }
        val publicMessagesAsync = publicSince?.let {
            async(Dispatchers.IO) { messageLoader.fetchPublicMessagesSince(livestreamId, it).getOrNull() }
        }

        val privateMessagesResult = privateMessagesAsync?.await()
        // A failed fetch yields null here, which marks this side as finished.
        privateSince = privateMessagesResult?.since
        privateMessagesResult?.entries?.let { privateMessages.addAll(it) }

        val publicMessagesResult = publicMessagesAsync?.await()
        publicSince = publicMessagesResult?.since
        publicMessagesResult?.entries?.let { publicMessages.addAll(it) }
    }

    /**
     * Loads everything up to the current position with one request per side. A failed request
     * counts as no messages.
     */
    private suspend fun loadPreMessages(elapsedTimeMillis: Long) = coroutineScope {
        val elapsedTimeSeconds = elapsedTimeMillis.millisecondsToSeconds
        val privateMessageDeferred = async(Dispatchers.IO) {
            messageLoader.fetchPrivateMessagesUntil(livestreamId, elapsedTimeSeconds, guestId)
        }
        val publicMessageDeferred = async(Dispatchers.IO) {
            messageLoader.fetchPublicMessagesUntil(livestreamId, elapsedTimeSeconds)
        }

        val privateMessages = privateMessageDeferred.await().getOrNull()?.entries ?: emptyList()
        val publicMessages = publicMessageDeferred.await().getOrNull()?.entries ?: emptyList()

        // Incremental fetching resumes from the current position, which also clears the negative
        // initial marker.
        privateSince = elapsedTimeSeconds
        publicSince = elapsedTimeSeconds

        timeline.addMessages(publicMessages, privateMessages)
    }

    private companion object {
        const val LOAD_MESSAGES_BUFFER_TIME_SECONDS = 10
        const val LOAD_MESSAGES_MAX_SIZE = 200
        const val TIMELINE_BUFFER_SIZE = 50L
        const val MAX_MESSAGES_SIZE = 1000L
        // Subtracted from the computed delay before the next message is due
        const val SAFETY_OFFSET_MILLIS = 10L
        // Maximum lag of the since values behind the livestream elapsed time
        const val BUFFER_TIME_SECONDS = 10
        /**
         * Both conversions return Double; for example, 1500.millisecondsToSeconds is 1.5.
         */
        private val Number.secondsToMilliseconds: Double get() = this.toDouble() * 1000
        val Number.millisecondsToSeconds: Double get() = this.toDouble() / 1000
    }
}

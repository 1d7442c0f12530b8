/*
 * Runs a periodic coroutine that turns wall-clock time into content time and releases buffered
 * chat, interaction and transcription events once that content time reaches their timestamps.
 * Events whose timestamp is immediate are not buffered; each one is emitted from its own launched
 * coroutine. Each tick polls all three buffers. It merges transcription and interaction events
 * onto one shared flow and sends chat events to a separate flow. start must run before any tick
 * happens, and release stops the loop, clears the buffers and cancels the scope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.sync

import com.zendevia.common.FWLogger
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

/**
 * Livestream sync timer.
 * It ticks to dispatch chat/interaction events on time relative to the video time.
 *
 * Call [release] to terminate and release coroutine context.
 *
 * [EngineConfig.tickIntervalMs] controls the delay between two ticks.
 */
internal class LivestreamSyncTimerEngine(private val config: EngineConfig = EngineConfig()) {
    data class EngineConfig(
        val tickIntervalMs: Long = 250,
        val cleanupIntervalMs: Long = 10_000L,
        val interactionBufferConfig: SyncEventBuffer.BufferConfig = SyncEventBuffer.BufferConfig(200),
        val chatBufferConfig: SyncEventBuffer.BufferConfig = SyncEventBuffer.BufferConfig(500),
        val transcriptionBufferConfig: SyncEventBuffer.BufferConfig = SyncEventBuffer.BufferConfig(100),
    )

    // SupervisorJob keeps a failing child, such as one immediate emit, from cancelling the tick
    // loop or sibling coroutines.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var tickJob: Job? = null

    private val interactionBuffer = SyncEventBuffer<SyncInteractionEvent<*>>(config.interactionBufferConfig)
    private val transcriptionBuffer = SyncEventBuffer<SyncTranscriptionEvent>(config.transcriptionBufferConfig)
    private val chatBuffer = SyncEventBuffer<SyncChatEvent<*>>(config.chatBufferConfig)
    // Guards the check-then-remove in enqueueChatMessage against the chat polling in tick; only
    // those two paths take this lock.
    private val chatLock = Any()

    // With replay 0, emits made while nobody is collecting are dropped. The extra capacity lets up
    // to 64 values queue for slow collectors before emit suspends.
    private val _interactionEventsFlow = MutableSharedFlow<SyncableEvent>(extraBufferCapacity = 64)
    val interactionEventsFlow: SharedFlow<SyncableEvent> = _interactionEventsFlow.asSharedFlow()

    private val _chatEventsFlow = MutableSharedFlow<SyncableEvent>(extraBufferCapacity = 256)
    val chatEventsFlow: SharedFlow<SyncableEvent> = _chatEventsFlow.asSharedFlow()

    private var progressProvider: LivestreamProgressProvider? = null
    private var basePtsMs: Long = 0

    private val isStart = AtomicBoolean(false)

    fun start(
        basePtsMs: Long,
        progressProvider: LivestreamProgressProvider? = null,
    ) {
        // A second start while running returns early and keeps the earlier base PTS and provider.
        if (isStart.get()) return

        isStart.set(true)
        this.progressProvider = progressProvider
        this.basePtsMs = basePtsMs
        startTickLoop()
    }

    fun enqueueTranscription(
        text: String,
        startPtsMs: Long,
        durationMs: Long
    ) {
        // Uses the basePtsMs captured at this moment, which stays 0 until start has been called.
        val timestamp = SyncTimestamp.PtsTime(startPtsMs, basePtsMs)
        enqueueTranscriptionEvent(
            SyncTranscriptionEvent(timestamp, text, startPtsMs, durationMs)
        )
    }

    fun enqueueTranscriptionEvent(event: SyncTranscriptionEvent) {
        // Immediate events skip the tick, so their order relative to tick-emitted events is not
        // fixed.
        if (event.timestamp.isImmediate) {
            scope.launch {
                _interactionEventsFlow.emit(event)
            }
            return
        }
        transcriptionBuffer.add(event)
    }

    fun enqueueInteractionEvent(event: SyncInteractionEvent<*>) {
        if (event.timestamp.isImmediate) {
            scope.launch {
                _interactionEventsFlow.emit(event)
            }
            return
        }
        interactionBuffer.add(event)
    }

    /**
     * When [SyncChatEvent] type is [SyncEventType.CHAT_DELETE_MESSAGE] and the event is
     * still queued, dequeue it instead of enqueueing the delete event.
     */
    fun enqueueChatMessage(event: SyncChatEvent<*>) {
        synchronized(chatLock) {
            if (event.eventType == SyncEventType.CHAT_DELETE_MESSAGE &&
                isInChatQueue(event)
            ) {
                // The original message is removed and the delete event is never emitted. If the
                // original was already released, the delete is queued like any other chat event.
                dequeueChatEvent(event)
            } else {
                enqueueChatEvent(event)
            }
        }
    }

    fun enqueueChatEvent(event: SyncChatEvent<*>) {
        if (event.timestamp.isImmediate) {
            scope.launch {
                _chatEventsFlow.emit(event)
            }
            return
        }
        chatBuffer.add(event)
    }

    fun dequeueChatEvent(event: SyncChatEvent<*>) {
        // Matches on id only, so any queued entry with the same id is removed.
        chatBuffer.pollDueEvent(event) { it.id == event.id }
    }

    fun release() {
        stop()
        interactionBuffer.clear()
        transcriptionBuffer.clear()
        chatBuffer.clear()
        scope.cancel()
    }

    // Milliseconds since the Unix epoch, the same clock that basePtsMs is subtracted from in tick.
    fun currentTime(): Long = Calendar.getInstance().time.time

    // A null elapsed time yields an Immediate timestamp stamped with the current wall-clock time.
    fun createTimestamp(elapsedTimeMs: Long?): SyncTimestamp {
        return if (elapsedTimeMs != null) {
            SyncTimestamp.ElapsedTime(elapsedTimeMs)
        } else {
            SyncTimestamp.Immediate(currentTime())
        }
    }

    /**
     * Start tick coroutine
     */
    private fun startTickLoop() {
        tickJob = scope.launch {
            // Because the delay follows each tick, the real period is the tick's own run time plus
            // tickIntervalMs. Events can therefore be released up to about one interval late.
            while (isActive) {
                tick()
                delay(config.tickIntervalMs)
            }
        }
    }

    private fun stop() {
        tickJob?.cancel()
        tickJob = null

        isStart.set(false)
    }

    private suspend fun tick() {
        val current = currentTime()
        val provider = progressProvider
        val latency = provider?.liveLatencyMs ?: 0L
        // Example: current 10_000, basePtsMs 4_000 and latency 1_500 give 4_500 ms of content
        // time. Without a provider, latency is 0.
        val contentCurrentTimeMs = (current - basePtsMs) - latency

        // Fetch event by elapsed time
        val dueInteractionEvents = interactionBuffer.pollDueEvents(contentCurrentTimeMs)
        val dueChatEvents = synchronized(chatLock) { chatBuffer.pollDueEvents(contentCurrentTimeMs) }
        val dueTranscriptionEvents = transcriptionBuffer.pollDueEvents(contentCurrentTimeMs)

        // Interleave transcription and interaction events in occurred timestamp order.
        (dueTranscriptionEvents + dueInteractionEvents)
            .sortedBy { it.timestamp.elapsedTimeMs }
            .forEach {
                // emit suspends when collectors fall more than the extra buffer behind, which
                // stalls the whole tick loop.
                _interactionEventsFlow.emit(it)
                FWLogger.d("Interaction event emitted, type: ${it.eventType}, timestamp: ${it.timestamp.elapsedTimeMs}")
            }

        // ChatEvent has its own flow emitters.
        dueChatEvents
            .sortedBy { it.timestamp.elapsedTimeMs }
            .forEach {
                // Chat events go out after the interaction events of the same tick, sorted only
                // among themselves.
                _chatEventsFlow.emit(it)
            }
    }

    private fun isInChatQueue(queuingEvent: SyncChatEvent<*>): Boolean {
        // Checks pending entries by id only, ignoring event type.
        return chatBuffer.isPendingQueue(queuingEvent) { event ->
            event.id == queuingEvent.id
        }
    }
}

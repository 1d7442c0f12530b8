/*
 * Feeds live transcription events into the sync timer engine and exposes the engine's timed
 * transcription output as domain messages. Each data-source event is enqueued with its text, start
 * PTS and duration. The engine's interaction events are narrowed to transcription events and
 * mapped to TranscriptionMessage. The forwarding collector is launched in the supplied scope only
 * when the messages flow is first read.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.data

import com.zendevia.channelconn.transcription.LivestreamTranscriptionDataSource
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncEventType
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncTranscriptionEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.transcription.domain.TranscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

internal class TranscriptionRepositoryLiveImpl(
    private val transcriptionDataSource: LivestreamTranscriptionDataSource,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope,
) : TranscriptionRepository {

    private val _transcriptionEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val transcriptionEnabledFlow: StateFlow<Boolean> = _transcriptionEnabledFlow

    /**
     * Because of lazy, the launchIn runs once, on first access, and that collector lives as long
     * as scope; later reads get the same flow without starting another.
     */
    override val transcriptionMessagesFlow by lazy {
        // On first access, start forwarding incoming transcription events to the sync timer engine
        transcriptionDataSource
            .transcriptionEventFlow
            .onEach { event ->
                syncTimerEngine.enqueueTranscription(
                    text = event.text,
                    startPtsMs = event.startPtsMs,
                    durationMs = event.durationMs,
                )
            }
            .launchIn(scope)

        // Last expression of the lazy block, so this chain becomes the property's value.
        syncTimerEngine.interactionEventsFlow
            .filter { event ->
                event.eventType == SyncEventType.TRANSCRIPTION
            }
            .mapNotNull { event ->
                (event as? SyncTranscriptionEvent)?.let {
                    TranscriptionMessage(
                        text = it.text,
                        duration = it.durationMs,
                        startPts = it.startPtsMs,
                    )
                }
            }
    }
}

package com.zendevia.channelconn.internal.transcription

import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.transcription.LivestreamTranscriptionDataSource
import com.zendevia.channelconn.transcription.LivestreamTranscriptionEvent
import kotlinx.coroutines.flow.Flow

internal class TranscriptionDataSource(
    messageObservable: MessageObservable,
) : LivestreamTranscriptionDataSource {

    /**
     * messageObservable must be a LivestreamWebSocketConnection or this cast throws. Both flows
     * are built once here, so each getter always returns the same instance.
     */
    private val enableFlow: TranscriptionTransformFlow =
        TranscriptionTransformFlow((messageObservable as LivestreamWebSocketConnection).messageFlow, this)

    private val eventFlow: TranscriptionRelayFlow =
        TranscriptionRelayFlow((messageObservable as LivestreamWebSocketConnection).messageFlow, this)

    override val transcriptionEnableFlow: Flow<Boolean>
        get() = enableFlow
    override val transcriptionEventFlow: Flow<LivestreamTranscriptionEvent>
        get() = eventFlow
}

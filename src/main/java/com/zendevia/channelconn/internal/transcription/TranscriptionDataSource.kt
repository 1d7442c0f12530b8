/*
 * Exposes two flows built from the connection's message stream: one of transcription on/off flags
 * and one of transcription events. Each flow collects messageFlow through a filter collector, and
 * that collector emits only the messages it can convert.
 */
package com.zendevia.channelconn.internal.transcription

import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.transcription.LivestreamTranscriptionDataSource
import com.zendevia.channelconn.transcription.LivestreamTranscriptionEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class TranscriptionDataSource(
    messageObservable: MessageObservable,
) : LivestreamTranscriptionDataSource {

    /**
     * Because this is built with flow, each new collector starts its own collection of
     * messageFlow, and collectors share and cache no values.
     */
    private val enableFlow: Flow<Boolean> =
        flow { (messageObservable as LivestreamWebSocketConnection).messageFlow.collect(TranscriptionEnableFilter(this, this@TranscriptionDataSource)) }

    private val eventFlow: Flow<LivestreamTranscriptionEvent> =
        flow { (messageObservable as LivestreamWebSocketConnection).messageFlow.collect(TranscriptionEventFilter(this, this@TranscriptionDataSource)) }

    override val transcriptionEnableFlow: Flow<Boolean>
        get() = enableFlow
    override val transcriptionEventFlow: Flow<LivestreamTranscriptionEvent>
        get() = eventFlow
}

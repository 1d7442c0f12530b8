/*
 * Turns socket messages into viewer-count data as two cold flows. Each collector of either flow
 * starts its own collection of messageFlow and hands every message to a filter or mapper, which
 * forwards only the values that match.
 */
package com.zendevia.channelconn.internal.viewcount

import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.viewercount.LivestreamViewerCountDataSource
import com.zendevia.channelconn.viewercount.LivestreamViewerCountEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ViewerCountDataSourceImpl(
    messageObservable: MessageObservable
) : LivestreamViewerCountDataSource {
    /**
     * Construction needs the observable to be a LivestreamWebSocketConnection, or this cast
     * throws.
     */
    private val messageFlow = (messageObservable as LivestreamWebSocketConnection).messageFlow

    companion object {
        /**
         * The only event types the mapper turns into events.
         */
        val EVENT_NAMES =
            listOf(
                "join_batch",
                "phx_reply"
            )
    }

    private val enabledFlow = flow<Boolean> { messageFlow.collect(ViewerCountEnabledFilter(this, this@ViewerCountDataSourceImpl)) }
    private val eventFlow = flow<LivestreamViewerCountEvent> { messageFlow.collect(ViewerCountEventMapper(this, this@ViewerCountDataSourceImpl)) }

    override val viewerCountEnabledFlow: Flow<Boolean> = enabledFlow
    override val viewerCountEventFlow: Flow<LivestreamViewerCountEvent> = eventFlow
}

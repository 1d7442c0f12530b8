package com.zendevia.channelconn.internal.link

import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.link.LivestreamLink
import com.zendevia.channelconn.link.LivestreamLinkDataSource
import com.zendevia.channelconn.link.LivestreamLinkHighlightEvent
import kotlinx.coroutines.flow.Flow

internal class LinkDataSourceImpl(
    messageObservable: MessageObservable,
    livestreamEntityDataSource: EntityEventHandler,
) : LivestreamLinkDataSource {

    /**
     * Throws ClassCastException unless the observable is a LivestreamWebSocketConnection.
     */
    private val messageFlow = (messageObservable as LivestreamWebSocketConnection).messageFlow

    override val newLinkFlow: Flow<LivestreamLink> = LinkTransformFlow(messageFlow, this)

    override val initialLinksFlow: Flow<List<LivestreamLink>> = LinkRelayFlow(messageFlow, this)

    override val linkHighlightEventFlow: Flow<LivestreamLinkHighlightEvent> =
        LinkEntityFlow(livestreamEntityDataSource.highlightFlow, this)

    companion object {
        // Only phx_reply is listed, so the list mapper ignores every other message type.
        val REPLY_TYPES = listOf("phx_reply")
    }
}

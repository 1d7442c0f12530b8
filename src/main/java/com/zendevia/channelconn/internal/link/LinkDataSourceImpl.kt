/*
 * Turns incoming connection traffic into link flows. Each flow is cold: every collection starts
 * its own collection of the socket message flow, or of the entity handler's highlight flow, and
 * passes each item to a fresh mapper. The mapper emits link values into the collecting flow.
 */
package com.zendevia.channelconn.internal.link

import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.link.LivestreamLink
import com.zendevia.channelconn.link.LivestreamLinkDataSource
import com.zendevia.channelconn.link.LivestreamLinkHighlightEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LinkDataSourceImpl(
    messageObservable: MessageObservable,
    livestreamEntityDataSource: EntityEventHandler,
) : LivestreamLinkDataSource {

    /**
     * Throws ClassCastException unless the observable is a LivestreamWebSocketConnection.
     */
    private val messageFlow = (messageObservable as LivestreamWebSocketConnection).messageFlow

    /**
     * Two collectors of this flow mean two separate collections of the message flow, each with its
     * own mapper.
     */
    override val newLinkFlow: Flow<LivestreamLink> = flow { messageFlow.collect(LinkCreateMapper(this, this@LinkDataSourceImpl)) }

    override val initialLinksFlow: Flow<List<LivestreamLink>> = flow { messageFlow.collect(LinkListMapper(this, this@LinkDataSourceImpl)) }

    /**
     * Highlights come from the entity handler, not from the socket messages.
     */
    override val linkHighlightEventFlow: Flow<LivestreamLinkHighlightEvent> =
        flow { livestreamEntityDataSource.highlightFlow.collect(LinkHighlightMapper(this, this@LinkDataSourceImpl)) }

    companion object {
        // Only phx_reply is listed, so the list mapper ignores every other message type.
        val REPLY_TYPES = listOf("phx_reply")
    }
}

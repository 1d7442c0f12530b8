/*
 * Exposes announcement updates by re-reading the shared message stream. Each collection of the
 * flow starts its own collection of the observable's messages, routed through an
 * AnnouncementEventFilter that forwards only recognised events.
 */
package com.zendevia.channelconn.internal.announcement

import com.zendevia.channelconn.announcement.LivestreamAnnouncementDataSource
import com.zendevia.channelconn.announcement.LivestreamAnnouncementEvent
import com.zendevia.channelconn.internal.MessageObservable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AnnouncementDataSourceImpl(
    messageObservable: MessageObservable
) : LivestreamAnnouncementDataSource {
    override val announcementEventFlow: Flow<LivestreamAnnouncementEvent> =
        flow { messageObservable.messageFlow.collect(AnnouncementEventFilter(this, this@AnnouncementDataSourceImpl)) }

    /**
     * Event types the filter checks first; any other type yields no announcement event.
     */
    companion object {
        @SuppressWarnings("UnusedPrivateMember")
        val ACCEPTED_EVENTS = listOf(
            "update_announcement",
            "phx_reply"
        )
    }
}

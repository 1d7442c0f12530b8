/*
 * Turns raw channel messages into announcement events for the data source's flow. A live
 * "update_announcement" becomes Pin or Unpin. A successful "phx_reply" that carries the key
 * becomes a ResetEvent holding the current state. Every other message is dropped without emitting.
 */
package com.zendevia.channelconn.internal.announcement

import com.zendevia.channelconn.announcement.LivestreamAnnouncementEvent
import com.zendevia.channelconn.announcement.LivestreamAnnouncementEvent.AnnouncementEvent
import com.zendevia.channelconn.internal.LivestreamMessage
import kotlinx.coroutines.flow.FlowCollector

@SuppressWarnings("MagicNumber")
internal class AnnouncementEventFilter(
    private val upstream: FlowCollector<LivestreamAnnouncementEvent>,
    private val dataSource: AnnouncementDataSourceImpl
) : FlowCollector<LivestreamMessage> {
    override suspend fun emit(value: LivestreamMessage) {
        var announcementEvent: LivestreamAnnouncementEvent? = null
        if (value.eventType in AnnouncementDataSourceImpl.ACCEPTED_EVENTS) {
            if (value.eventType == "update_announcement") {
                // A missing, null or non-string value all fall to Unpin, so {"announcement": 5}
                // unpins.
                val announcement = value.payload["announcement"] as? String
                announcementEvent = if (announcement != null) {
                    AnnouncementEvent.Pin(announcement)
                } else {
                    AnnouncementEvent.Unpin
                }
            } else if (value.eventType == "phx_reply" && value.status != "error") {
                // Checking the key, not the value, lets a reply with "announcement": null reset to
                // Unpin, while a reply without the key emits nothing.
                if (value.payload.keys.contains("announcement")) {
                    val announcement = value.payload["announcement"] as? String
                    val currentAnnouncement: AnnouncementEvent = if (announcement != null) {
                        AnnouncementEvent.Pin(announcement)
                    } else {
                        AnnouncementEvent.Unpin
                    }
                    announcementEvent = LivestreamAnnouncementEvent.ResetEvent(currentAnnouncement)
                }
            }
        }

        if (announcementEvent != null) {
            upstream.emit(announcementEvent)
        }
    }
}

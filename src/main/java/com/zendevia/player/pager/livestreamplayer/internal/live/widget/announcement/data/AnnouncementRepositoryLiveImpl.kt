/*
 * Turns the data source's announcement events into a flow of the current announcement text. Null
 * events are dropped before mapping, so they emit nothing. A pin yields its text, and an unpin
 * yields null. A reset is unwrapped and its inner event is converted the same way.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.announcement.data

import com.zendevia.channelconn.announcement.LivestreamAnnouncementDataSource
import com.zendevia.channelconn.announcement.LivestreamAnnouncementEvent
import com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.domain.AnnouncementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class AnnouncementRepositoryLiveImpl(
    livestreamAnnouncementDataSource: LivestreamAnnouncementDataSource
) : AnnouncementRepository {

    override val announcementTextFlow: Flow<String?> =
        livestreamAnnouncementDataSource.announcementEventFlow
            .filterNotNull()
            .map {
                // Both branches end in toText, so a reset wrapping Unpin emits null, and a reset
                // wrapping a Pin emits that pin's text.
                when (it) {
                    is LivestreamAnnouncementEvent.AnnouncementEvent -> it.toText()
                    is LivestreamAnnouncementEvent.ResetEvent -> it.announcementEvent.toText()
                }
            }

    private fun LivestreamAnnouncementEvent.AnnouncementEvent.toText(): String? =
        when (this) {
            is LivestreamAnnouncementEvent.AnnouncementEvent.Pin -> text
            // This null is a real emission meaning no pinned text, unlike the null source events
            // filtered out above.
            LivestreamAnnouncementEvent.AnnouncementEvent.Unpin -> null
        }
}

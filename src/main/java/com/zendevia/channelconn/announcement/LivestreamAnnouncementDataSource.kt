/*
 * Exposes a stream of livestream announcement pin, unpin and reset events.
 */
package com.zendevia.channelconn.announcement

import kotlinx.coroutines.flow.Flow

interface LivestreamAnnouncementDataSource {
    val announcementEventFlow: Flow<LivestreamAnnouncementEvent>
}

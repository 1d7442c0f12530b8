/*
 * Supplies link streams: highlight changes, each new link and the initial list.
 */
package com.zendevia.channelconn.link

import kotlinx.coroutines.flow.Flow

interface LivestreamLinkDataSource {
    val linkHighlightEventFlow: Flow<LivestreamLinkHighlightEvent>
    val newLinkFlow: Flow<LivestreamLink>
    val initialLinksFlow: Flow<List<LivestreamLink>>
}

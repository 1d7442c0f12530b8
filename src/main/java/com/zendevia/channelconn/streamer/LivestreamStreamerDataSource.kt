/*
 * Exposes a single flow of streamer membership events for collectors to observe.
 */
package com.zendevia.channelconn.streamer

import kotlinx.coroutines.flow.Flow

internal interface LivestreamStreamerDataSource {
    val streamerEventFlow: Flow<LivestreamStreamerEvent>
}

/*
 * Exposes a single flow of livestream status events for collectors to observe.
 */
package com.zendevia.channelconn.status

import kotlinx.coroutines.flow.Flow

internal interface LivestreamStatusDataSource {
    val statusEventFlow: Flow<LivestreamStatusEvent>
}

/*
 * Supplies two flows: whether viewer counting is enabled, and viewer-count events.
 */
package com.zendevia.channelconn.viewercount

import kotlinx.coroutines.flow.Flow

internal interface LivestreamViewerCountDataSource {
    val viewerCountEnabledFlow: Flow<Boolean>
    val viewerCountEventFlow: Flow<LivestreamViewerCountEvent>
}

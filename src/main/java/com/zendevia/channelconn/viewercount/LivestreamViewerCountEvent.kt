/*
 * Sealed events each carry a viewer count, distinguished only as Update or Reset.
 */
package com.zendevia.channelconn.viewercount

internal sealed interface LivestreamViewerCountEvent {
    val viewerCount: Int

    data class Update(override val viewerCount: Int): LivestreamViewerCountEvent

    data class Reset(override val viewerCount: Int): LivestreamViewerCountEvent
}

/*
 * One page of chat messages, with a next-page cursor that is null when there is no next page.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage

data class LivestreamChatMessages(
    val entries: List<LivestreamChatMessage>,
    val since: Double?
)

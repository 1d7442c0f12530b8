/*
 * Outcome of a private messages fetch: Success holds the parsed page, and Failed holds the
 * client's error, which may be null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

internal sealed interface LivestreamReplayPrivateMessagesApiResult {
    class Success(val messages: LivestreamChatMessages) : LivestreamReplayPrivateMessagesApiResult
    class Failed(val throwable: Throwable?) : LivestreamReplayPrivateMessagesApiResult
}

/*
 * Outcome of one messages request: a parsed page, or the error from the HTTP client.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

internal sealed interface LivestreamReplayMessagesApiResult {

  class Success(val messages: LivestreamChatMessages) : LivestreamReplayMessagesApiResult

  class Failed(val throwable: Throwable) : LivestreamReplayMessagesApiResult
}

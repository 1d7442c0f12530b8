/*
 * Result of a public chat history fetch: Success holds the parsed ChatMessages, and Failed holds a
 * Throwable that may be null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages

internal sealed interface LivestreamHistoryMessagesApiResult {
    class Success(val messages: ChatMessages) : LivestreamHistoryMessagesApiResult
    class Failed(val throwable: Throwable?) : LivestreamHistoryMessagesApiResult
}

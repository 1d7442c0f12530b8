/*
 * Result of a private chat history fetch: Success holds the parsed ChatMessages, and Failed holds
 * a Throwable that may be null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages

internal sealed interface LivestreamHistoryPrivateMessagesApiResult {
    class Success(val messages: ChatMessages) : LivestreamHistoryPrivateMessagesApiResult
    class Failed(val throwable: Throwable?) : LivestreamHistoryPrivateMessagesApiResult
}

package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

/** The outcome of sending a chat message. */
sealed interface SendChatMessageResult {
    object Success : SendChatMessageResult

    sealed interface Failed : SendChatMessageResult {
        object EmptyChatMessageError : Failed
        object ConnectionError : Failed
    }
}

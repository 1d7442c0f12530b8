/*
 * Maps a chat sender's role key to an enum value.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

enum class ChatUserType(
    val key: String
) {
    HOST("host"),
    MODERATOR("Moderator"),
    AI_ASSISTANT("ai_assistant"),
    VIEWER("viewer"),
    UNKNOWN("");

    companion object {

        /**
         * Matching ignores case, so "MODERATOR" gives MODERATOR, and any unmatched key gives
         * UNKNOWN.
         */
        fun from(key: String): ChatUserType = values().find { it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
    }
}

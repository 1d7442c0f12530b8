/*
 * Holds a quoted message: its id, text and author.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

data class Reply(
    val messageId: String,
    val text: String,
    val username: String,
)

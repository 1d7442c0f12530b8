/*
 * Holds one chat message: sender, role, text, optional reply and thread owner.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

data class ChatMessage(
    val id: String,
    val elapsedTime: Double,
    val username: String,
    val userType: ChatUserType,
    val messageText: String,
    val reply: Reply? = null,
    val privateThreadOwnerId: String? = null,
    val insertedAt: String? = null,
) {
    /**
     * Returns elapsedTime unchanged under a second name.
     */
    val elapsedTimeSeconds: Double get() = elapsedTime
}

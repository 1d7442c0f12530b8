/*
 * Closed set of chat moderation events: deletion by id, or undeletion carrying the sender, user
 * type and text; elapsed time may be null in both.
 */
package com.zendevia.common.livestream

sealed class LivestreamMessageModerator {

    data class ChatDeleteMessage(val id: String, val elapsedTime: Double?) :
        LivestreamMessageModerator()

    data class ChatUnDeleteMessage(
        val id: String, val elapsedTime: Double?, val username: String,
        val userType: String, val text: String
    ) : LivestreamMessageModerator()
}

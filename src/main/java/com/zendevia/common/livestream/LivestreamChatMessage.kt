/*
 * Immutable chat message value; the reply and private thread owner default to null when omitted.
 */
package com.zendevia.common.livestream

data class LivestreamChatMessage(
    val id: String,
    val elapsedTime: Double,
    val insertedAt: String,
    val username: String,
    val userType: String,
    val text: String,
    val reply: Reply? = null,
    val privateThreadOwnerId: String? = null
)

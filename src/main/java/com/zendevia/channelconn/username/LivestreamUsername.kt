package com.zendevia.channelconn.username

/**
 * Represents a username configuration for the stream chat user.
 */
data class LivestreamUsername(
    val username: String,
    val errorUsername: String? = null,
    val isSame: Boolean = true,
    val error: String? = null,
)

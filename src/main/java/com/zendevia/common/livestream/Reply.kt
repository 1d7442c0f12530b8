/*
 * Immutable data record pairing a message id with its text and username.
 */
package com.zendevia.common.livestream

data class Reply(
    val messageId: String,
    val text: String,
    val username: String
)

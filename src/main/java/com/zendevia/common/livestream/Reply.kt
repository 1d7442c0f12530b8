package com.zendevia.common.livestream

/**
 * Plain value holder; equality compares messageId, text and username together.
 */
internal data class Reply(
    val messageId: String,
    val text: String,
    val username: String
)

/*
 * A livestream link with an id, prompt text and an optional url.
 */
package com.zendevia.channelconn.link

data class LivestreamLink(
    val id: String,
    val prompt: String,
    val url: String?
)

/*
 * Minimal livestream product reference carrying only an id string.
 */
package com.zendevia.common.livestream

data class LivestreamProduct(
    val id: String
)

/*
 * Serializable value holding a subtitle's key, locale and URL, with a fixed serialization version
 * number.
 */
package com.zendevia.player.common

import java.io.Serializable

data class Subtitle(
    val key: String,
    val locale: String,
    val url: String,
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}

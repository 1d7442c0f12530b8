/*
 * Told of a live stream's state changes, along with that stream's id.
 */
package com.zendevia.livestream

fun interface LivestreamStateListener {
    fun onLivestreamEvent(state: LivestreamState, livestreamId: String)
}

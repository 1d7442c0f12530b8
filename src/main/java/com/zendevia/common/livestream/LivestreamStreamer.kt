/*
 * Pairs a streamer's integer uid with a username.
 */
package com.zendevia.common.livestream

data class LivestreamStreamer(val uid: Int, val username: String)

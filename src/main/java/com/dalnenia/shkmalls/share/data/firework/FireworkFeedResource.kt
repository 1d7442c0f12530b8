/*
 * Identifies a feed source as either a playlist, optionally tied to a channel, or a single content
 * item.
 */
package com.dalnenia.shkmalls.share.data.firework

sealed class FireworkFeedResource(id: String) {
    data class Playlist(val id: String, val channelId: String?): FireworkFeedResource(id)
    data class SingleContent(val id: String): FireworkFeedResource(id)
}

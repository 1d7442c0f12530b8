/*
 * Builds a share link for a video as a URI string. Its query carries the video, the channel and,
 * when present, the playlist and hashtag, under the keys in QueryName. buildShareLink tries three
 * builders in order: baseURL, then the host of webShareURL, then a fixed https default. A missing
 * channel, or any exception thrown while building, gives null.
 */
package com.zendevia.common.player

import android.net.Uri

data class ShareLinkQueryParameters(val videoID: String,
                                    val channel: String? = null,
                                    val playlistID: String? = null,
                                    val hashtag: String? = null,
                                    val baseURL: String? = null,
                                    val webShareURL: String? = null) {

    /**
     * Joins the present pairs as key=value with "&" and does not percent-encode them. Channel is
     * paired without a check because buildShareLink has already returned on null. Example: video
     * a, channel c and hashtag h give fw_video=a&fw_channel=c&fw_hashtag=h.
     */
    private fun buildQueryParams(): String {
        val queries = listOf(
            QueryName.Video.value to videoID,
            QueryName.Channel.value to channel,
            playlistID?.let { QueryName.Playlist.value to playlistID },
            hashtag?.let { QueryName.Hashtag.value to hashtag }
        )
        return queries.filterNotNull().joinToString("&") { "${it.first}=${it.second}" }
    }

    private fun buildDefaultUri(): String =
        Uri.Builder()
                .scheme("https")
                .authority("share.example")
                .encodedQuery(buildQueryParams())
                .build()
                .toString()

    /**
     * Keeps the scheme, host, path and any existing query of baseUrl, then appends the parameters.
     * Uri.Builder encodes these values, unlike the raw query used by the other two builders.
     */
    private fun buildUriFromBaseURL(baseUrl: String): String {
        val builder: Uri.Builder = Uri.parse(baseUrl).buildUpon()
        builder.appendQueryParameter(QueryName.Video.value, videoID)
        builder.appendQueryParameter(QueryName.Channel.value, channel)
        if (playlistID != null) {
            builder.appendQueryParameter(QueryName.Playlist.value, playlistID)
        }
        if (hashtag != null) {
            builder.appendQueryParameter(QueryName.Hashtag.value, hashtag)
        }
        return builder.build().toString()
    }

    private fun buildUriFromWebShareURL(): String? {
        webShareURL?.let {
            // A URL without a host, such as a relative path, returns null from this method, so
            // buildShareLink falls through to the default URI.
            val authority = Uri.parse(it).host ?: return null
            return Uri.Builder()
                .scheme("https")
                .authority(authority)
                .encodedQuery(buildQueryParams())
                .build()
                .toString()
        }
        return null
    }

    fun buildShareLink(): String? {
        if (channel == null) {
            return null
        }
        try {
            // In this Elvis chain a null from one builder moves on to the next, so the default
            // applies only when baseURL is null and webShareURL gives no host.
            return baseURL?.let { buildUriFromBaseURL(it) } ?: buildUriFromWebShareURL() ?:
                buildDefaultUri()
        } catch (ignored: Exception) {}
        // Reached only when a builder threw; the exception is discarded, and callers see the same
        // null as for a missing channel.
        return null
    }

    enum class QueryName(val value: String) {
        Video("fw_video"),
        Channel("fw_channel"),
        Playlist("fw_playlist"),
        Hashtag("fw_hashtag")
    }
}

/*
 * Describes where a feed's content comes from as a closed set of serializable cases; each case
 * with data checks its required ids at construction, so an instance with an empty required value
 * cannot exist.
 */
package com.zendevia.common.feed

import java.io.Serializable

sealed interface FeedResource : Serializable {
    data class SingleContent(
        val contentId: String
    ) : FeedResource {
        init {
            // check throws IllegalStateException on an empty id; a whitespace-only id still
            // passes.
            check(contentId.isNotEmpty()) { "Provided element ID is empty" }
        }
    }

    data class Channel(
        val channelId: String
    ) : FeedResource {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    data class ChannelHashtag(
        val channelId: String,
        val hashtagFilterExpression: String
    ) : FeedResource {
        /**
         * Only the channel is validated; an empty hashtagFilterExpression is accepted.
         */
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    data class Playlist(
        val channelId: String,
        val playlistId: String
    ) : FeedResource {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
            check(playlistId.isNotEmpty()) { "Provided playlist ID is empty" }
        }
    }

    data class Sku(
        val channelId: String,
        val productIds: List<String>
    ) : FeedResource {
        init {
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
            // An empty product list is rejected, but empty strings inside the list are not.
            check(productIds.isNotEmpty()) { "Provided list of product ids is empty" }
        }
    }

    data class DynamicContent(
        val channelId: String,
        val parameters: Map<String, List<String>>
    ) : FeedResource {
        init {
            // parameters may be empty; only channelId is checked.
            check(channelId.isNotEmpty()) { "Provided channel ID is empty" }
        }
    }

    data class ShareUrl(
        val url: String
    ) : FeedResource {
        init {
            check(url.isNotEmpty()) { "Provided url is empty" }
        }
    }

    /**
     * Resource for Video Advertisement Serving Template settings.
     */
    data class VideoADs(
        val channelId: String,
        val vastXml: String
    ) : FeedResource {
        init {
            // Both the channel and the XML text must be non-empty; the XML content itself is not
            // parsed here.
            check(channelId.isNotEmpty()) { "Provided adChannelId ID is empty" }
            check(vastXml.isNotEmpty()) { "Provided vastXml ID is empty" }
        }
    }

    /**
     * Discovery carries no data, so it is a singleton object and needs no validation.
     */
    object Discovery : FeedResource

    companion object {
        private const val serialVersionUID: Long = 1
    }
}

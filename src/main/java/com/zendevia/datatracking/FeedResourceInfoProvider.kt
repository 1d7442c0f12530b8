/*
 * Derives tracking labels from a FeedResource once, at construction. Every subtype gets a
 * feed-type string, while channel ID, playlist ID and hashtag filter are set only for subtypes
 * that carry them and are null otherwise.
 */
package com.zendevia.datatracking

import com.zendevia.common.feed.FeedResource

internal class FeedResourceInfoProvider(feedResource: FeedResource) {

    /**
     * This when has no else branch, so adding a FeedResource subtype stops compilation here until
     * it gets a label.
     */
    val feedType = when (feedResource) {
        is FeedResource.Discovery -> "discover"
        is FeedResource.Channel -> "channel"
        is FeedResource.ChannelHashtag -> "hashtag"
        is FeedResource.DynamicContent -> "dynamic_content"
        is FeedResource.Playlist -> "playlist"
        is FeedResource.Sku -> "sku"
        is FeedResource.ShareUrl -> "share"
        is FeedResource.SingleContent -> "video_detail"
        is FeedResource.VideoADs -> "video_ads"
    }

    /**
     * Discovery, ShareUrl and SingleContent resources fall to else and give null.
     */
    val channelId = when (feedResource) {
        is FeedResource.Channel -> feedResource.channelId
        is FeedResource.ChannelHashtag -> feedResource.channelId
        is FeedResource.DynamicContent -> feedResource.channelId
        is FeedResource.Playlist -> feedResource.channelId
        is FeedResource.Sku -> feedResource.channelId
        is FeedResource.VideoADs -> feedResource.channelId
        else -> null
    }

    /**
     * Null unless the resource is a Playlist.
     */
    val playlistId = (feedResource as? FeedResource.Playlist)?.playlistId

    /**
     * Null unless the resource is a ChannelHashtag.
     */
    val hashtag = (feedResource as? FeedResource.ChannelHashtag)?.hashtagFilterExpression
}

/*
 * Builds a BaseOption from a view's styled attributes. An integer attribute chooses the feed
 * resource, and only the IDs that resource needs are read, plus an optional progress bar colour.
 * Each required ID is checked, so a missing or blank ID throws IllegalStateException while the
 * view is configured.
 */
package com.zendevia.videofeed.options

import android.content.res.TypedArray
import com.zendevia.common.feed.FeedResource
import com.zendevia.videofeed.R
import com.zendevia.viewoptions.BaseOption

internal object BaseOptionAttributesMapper {

    private const val DEFAULT_FEED_RESOURCE_INDEX = 0

    private fun TypedArray.getChannelId(): String {
        // A missing attribute yields null, which orEmpty turns into an empty string so the blank
        // check rejects it like a blank value.
        val attribute = getString(
            R.styleable.FwVideoFeedView_fw_channelId
        ).orEmpty()

        check(attribute.isNotBlank()) { "Illegal Channel ID" }

        return attribute
    }

    private fun TypedArray.getElementId(): String {
        val attribute = getString(
            R.styleable.FwVideoFeedView_fw_contentId
        ).orEmpty()

        check(attribute.isNotBlank()) { "Illegal Element ID" }

        return attribute
    }

    private fun TypedArray.getFeedResource(): FeedResource {
        val attribute = getInt(
            R.styleable.FwVideoFeedView_fw_feedResource,
            DEFAULT_FEED_RESOURCE_INDEX
        )

        // Index 0, also the default, needs no ID. 1 reads the channel ID, 2 reads the channel and
        // playlist IDs, and 3 reads the content ID. For example, 2 with no playlist ID throws
        // inside getPlaylistId, and any index above 3 throws here.
        return when (attribute) {
            0 -> FeedResource.Discovery
            1 -> FeedResource.Channel(getChannelId())
            2 -> FeedResource.Playlist(getChannelId(), getPlaylistId())
            3 -> FeedResource.SingleContent(getElementId())
            else -> error("Illegal feed resource")
        }
    }

    private fun TypedArray.getPlaylistId(): String {
        val attribute = getString(
            R.styleable.FwVideoFeedView_fw_playlistId
        ).orEmpty()

        check(attribute.isNotBlank()) { "Illegal Playlist ID" }

        return attribute
    }

    private fun TypedArray.getProgressBarColor(): Int? {
        // hasValue lets an unset colour come back as null instead of the 0 default that getColor
        // would return.
        return if (hasValue(R.styleable.FwVideoFeedView_fw_progressBarColor)) {
            getColor(R.styleable.FwVideoFeedView_fw_progressBarColor, 0)
        } else null
    }

    internal fun from(a: TypedArray): BaseOption {
        return BaseOption.Builder()
            .feedResource(a.getFeedResource())
            .progressBarColor(a.getProgressBarColor())
            .build()
    }
}

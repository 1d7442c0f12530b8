package com.zendevia.videofeed

import com.zendevia.analyticsevents.VideoInfo

/**
 * Listener for clicks on feed items.
 *
 * This interface provides a callback method, [onItemClicked], that get invoked
 * when a FeedItem is clicked. The returned FeedItem has basic info
 */
interface FeedItemClickListener {

    /**
     * This function is invoked when a feed item is clicked.
     *
     * @param feedItem The clicked [FeedItem].
     */
    fun onItemClicked(feedItem: FeedItem)

    /**
     * Represents a single item in the video feed.
     *
     * @property id The ID of the video.
     * @property title Title of the video.
     * @property indexInTheList Index within the list.
     * @property duration Duration of the video.
     * @property videoInfo Additional information related to the video.
     */
    data class FeedItem(
        val id: String,
        val title: String,
        val indexInTheList: Int,
        val duration: Long,
        val videoInfo: VideoInfo,
    )
}

/*
 * Maps a VAST ad into the feed's Video model, or to null when the ad lacks an id or a file URL.
 * Poster choice and the share link come from helpers. Fields the ad has no data for get null,
 * empty or fixed values, and the badge marks the video as an ad.
 */
package com.zendevia.common.remote

import com.zendevia.ads.internal.remote.VastAd
import com.zendevia.common.cta.CallToAction
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Video
import com.zendevia.common.player.ShareLinkQueryParameters
import com.zendevia.common.video.Badge
import com.zendevia.common.pickPoster
import com.zendevia.common.pickPosterList

internal fun VastAd.toAdsVideo(feedResource: FeedResource, shareBaseUrl: String? = null): Video? {
    val id = id
    // The id is used both as the Video id and in the share link, so a null or empty id rejects the
    // ad.
    if (id.isNullOrEmpty()) {
        return null
    }

    val fileUrl = fileUrl
    if (fileUrl.isNullOrEmpty()) {
        return null
    }

    // Both poster picks get the same inputs, with missing posters or a missing thumbnail passed as
    // empty.
    val poster = pickPoster(posters.orEmpty(), thumbnailUrl.orEmpty())

    val posterList = pickPosterList(posters.orEmpty(), thumbnailUrl.orEmpty())

    // A call to action needs both a type and a URL. Its label falls back to the type, and its
    // tracking URL falls back to an empty string.
    val action = if (!actionType.isNullOrEmpty() && !actionUrl.isNullOrEmpty()) {
        CallToAction(actionType, actionTypeTranslation ?: actionType, actionTrackUrl ?: "", actionUrl)
    } else {
        null
    }

    val shareLink = ShareLinkQueryParameters(
        videoID = id,
        baseURL = shareBaseUrl,
    ).buildShareLink()
    // Only an exact videoType of "frameless" sets isFrameless, and a missing caption becomes
    // empty.
    return Video(
        id = id,
        variant = variant,
        feedResource = feedResource,
        shareUrl = shareLink,
        caption = caption ?: "",
        isFrameless = videoType == "frameless",
        posterId = poster.id,
        posterUrl = poster.url,
        playbackUrl = fileUrl,
        width = null,
        height = null,
        logo = null,
        products = emptyList(),
        channelId = null,
        requiresAccessCode = false,
        posterList = posterList,
        callToAction = action,
        duration = null,
        badge = Badge.AD,
        engagementUrl = "",
        hashtags = emptyList(),
        interactions = emptyList(),
        videoSubtitles = emptyList(),
        vastTag = vastTag,
        ctaButtonType = null,
        refVideoId = null,
    )
}

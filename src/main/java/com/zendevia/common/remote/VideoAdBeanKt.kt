package com.zendevia.common.remote

import com.zendevia.common.cta.CallToAction
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Video
import com.zendevia.common.player.ShareLinkQueryParameters
import com.zendevia.common.video.Badge
import com.zendevia.common.pickPoster
import com.zendevia.common.pickPosterList

/**
 * Returns null when id or fileUrl is null or empty, so every Video built here has both and is
 * always marked as an ad.
 */
internal fun VideoAdBean.toAdsVideo(feedResource: FeedResource, shareBaseUrl: String? = null): Video? {
    // Local copies let the null checks below smart-cast id and fileUrl to non-null.
    val id = id
    if (id.isNullOrEmpty()) {
        return null
    }

    val fileUrl = fileUrl
    if (fileUrl.isNullOrEmpty()) {
        return null
    }

    val poster = pickPoster(posters.orEmpty(), thumbnailUrl.orEmpty())

    val posterList = pickPosterList(posters.orEmpty(), thumbnailUrl.orEmpty())

    val interactions = interactions?.mapNotNull {
        Interaction.convertRemoteBeanToLocalModel(it)
    } ?: emptyList()

    // A call to action needs both a type and a URL. The label falls back to the raw type, and the
    // tracking URL falls back to "".
    val action = if (!actionType.isNullOrEmpty() && !actionUrl.isNullOrEmpty()) {
        CallToAction(actionType, actionTypeTranslation ?: actionType, actionTrackUrl ?: "", actionUrl)
    } else {
        null
    }

    val products = products.map { product -> ProductBean.convertToLocalModel(product) }

    // Only the first "h264" entry is used. If there is none, or its fileUrl is null, the top-level
    // fileUrl is used.
    val videoFileRemote = videoFiles.find { videoFile ->
        videoFile.format == "h264"
    }

    val videoFile = videoFileRemote?.fileUrl ?: fileUrl

    val shareLink = ShareLinkQueryParameters(
        videoId = id,
        userName = this.creator?.userName,
        baseShareUrl = shareBaseUrl,
        webShareUrl = this.webShareUrl,
    ).buildShareLink()
    // Only the "frameless" video type auto-plays.
    return Video(
        id = id,
        feedResource = feedResource,
        shareLink = shareLink,
        title = caption ?: "",
        shouldAutoPlay = videoType == "frameless",
        posterId = poster.id,
        posterUrl = poster.url,
        videoFileUrl = videoFile,
        videoHeight = height,
        videoWidth = width,
        displayDuration = duration,
        badge = Badge.AD,
        engagementsUrl = engagementsUrl ?: "",
        variant = variant,
        hashtags = hashtags,
        products = products,
        interactions = interactions,
        vastTag = vastTag,
        posterList = posterList,
        creatorId = creator?.id,
        requiresAccessCode = requiresAccessCode,
        subtitles = subtitles,
        cta = action,
        refVideoId = refVideoId,
    )
}

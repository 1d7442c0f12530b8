/*
 * Immutable holder for a linear creative: its duration as text, one URL string per tracking event,
 * ad parameters, click data, media files and progress events.
 */
package com.zendevia.core.vastparser.vast

/**
 * Every property has a default, so callers may omit any of them and get an empty string, an empty
 * list or a default VastVideoClick rather than null.
 */
data class VastLinear(
    val duration: String = "",
    val startTrackingUrl: String = "",
    val firstQuartileTrackingUrl: String = "",
    val midpointTrackingUrl: String = "",
    val thirdQuartileTrackingUrl: String = "",
    val completeTrackingUrl: String = "",
    val muteUrl: String = "",
    val unmuteUrl: String = "",
    val rewindUrl: String = "",
    val pauseUrl: String = "",
    val resumeUrl: String = "",
    val creativeViewUrl: String = "",
    val fullscreenUrl: String = "",
    val acceptInvitationUrl: String = "",
    val closeLinearUrl: String = "",
    val exitFullscreenUrl: String = "",
    val adParameters: String = "",
    val videoClick: VastVideoClick = VastVideoClick(),
    val mediaFiles: List<VastMediaFile> = listOf(),
    val progressEvents: List<VastProgressEvent> = listOf()
)

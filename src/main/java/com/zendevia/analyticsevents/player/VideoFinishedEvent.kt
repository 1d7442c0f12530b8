package com.zendevia.analyticsevents.player

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * An event for a finished video.
 */
internal data class VideoFinishedEvent(val videoInfo: VideoInfo) : AnalyticsEvent

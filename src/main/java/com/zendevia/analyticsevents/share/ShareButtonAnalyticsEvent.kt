package com.zendevia.analyticsevents.share

import com.zendevia.analyticsevents.AnalyticsEvent
import com.zendevia.analyticsevents.VideoInfo

/**
 * SDK consumer interacts with the Share Button */
data class ShareButtonAnalyticsEvent(val videoInfo: VideoInfo) : AnalyticsEvent

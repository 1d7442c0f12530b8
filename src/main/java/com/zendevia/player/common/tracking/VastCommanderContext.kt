/*
 * Exposes one playback's identity and tracking calls to event handlers; TrackingCommander
 * implements it and passes itself as the context to its general and player event handlers.
 */
package com.zendevia.player.common.tracking

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Video
import com.zendevia.datatracking.VisitorEvent
import com.zendevia.player.common.Playable

interface VastCommanderContext {
    val feedElement: FeedElement
    val playable: Playable
    val videoId: String
    val livestreamId: String?
    val videoForCta: Video?
    val playId: String
    fun trackCommonEvent(event: VisitorEvent)
    fun trackNewVastEvent(event: VisitorEvent)
    fun trackOldVastEvent(event: VisitorEvent)
    fun isRepeatPlay(): Boolean
}

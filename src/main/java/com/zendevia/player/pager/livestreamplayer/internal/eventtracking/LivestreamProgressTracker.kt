package com.zendevia.player.pager.livestreamplayer.internal.eventtracking

import com.zendevia.common.feed.Streamable
import com.zendevia.datatracking.analytics.GeneralTrackingEvent

/**
 * Each engaged event fires at most once per tracking run. Once release is called, startTracking
 * does nothing.
 */
internal interface LivestreamProgressTracker {
    /**
     * Start tracking engaged v1 & v2 events of the livestream,
     * the tracking will automatically stop when the events are sent.
     */
    fun startTracking(streamable: Streamable, engagedViewEventCallback: (GeneralTrackingEvent) -> Unit)

    /**
     * Manually stop tracking the viewer progress.
     */
    fun stopTracking()

    /**
     * Call to release any resources,
     * Tracker will no longer function after calling this.
     */
    fun release()
}

/*
 * Declares two tracking calls, one for general events and one for auto-play events, each taking a
 * TrackingEvent.
 */
package com.zendevia.datatracking

internal interface EventTracker {

    fun track(event: TrackingEvent)

    fun trackAutoPlayEvent(event: TrackingEvent)
}

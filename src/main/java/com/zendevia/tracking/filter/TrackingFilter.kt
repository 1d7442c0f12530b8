package com.zendevia.tracking.filter

/**
 * A filter to determine whether an event should be dropped based on its name.
 */
internal interface TrackingFilter {

    /**
     * Determines whether the event should be dropped based on tracking level
     * and environment settings.
     */
    suspend fun shouldDrop(eventName: String): Boolean
}

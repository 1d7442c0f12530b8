/*
 * Groups the tracking collaborators that TrackingCommander unpacks: the event tracker, host-app
 * reporter, the filter store used by its state manager, and the engaged-event mapper.
 */
package com.zendevia.player.common.tracking

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.internal.filters.EventFilterDataStore
import com.zendevia.player.common.analytics.AnalyticsEventsMapper

internal data class TrackingConfig(
    internal val eventTracker: EventTracker,
    val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    internal val eventFilterDataStore: EventFilterDataStore,
    internal val analyticsEventsMapper: AnalyticsEventsMapper
)

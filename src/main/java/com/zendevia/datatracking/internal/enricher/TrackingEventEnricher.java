/*
 * Declares a suspending step that takes a TrackingEvent; implementations return their result or
 * the suspension marker.
 */
package com.zendevia.datatracking.internal.enricher;

import com.zendevia.datatracking.TrackingEvent;

import kotlin.coroutines.Continuation;

public interface TrackingEventEnricher {
    Object enrich(final TrackingEvent event, final Continuation continuation);
}

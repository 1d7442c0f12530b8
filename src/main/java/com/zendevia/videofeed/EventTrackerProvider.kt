/*
 * Wraps a scope lookup of the EventTracker as a no-argument function, so the tracker is fetched
 * only when invoked, not when the provider is built.
 */
package com.zendevia.videofeed

import com.zendevia.datatracking.EventTracker
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.scope.ScopeComponent

private class EventTrackerProvider(
    private val component: ScopeComponent,
    private val qualifier: String,
    private val holder: ParametersHolder
)  : ()-> EventTracker {

    override fun invoke(): EventTracker {
        // A null result becomes an IllegalStateException that names the type.
        return component.scope.provideOrNull(createKey(qualifier, EventTracker::class.java), holder)
            ?: error("No value found for type ${EventTracker::class.java}")
    }
}

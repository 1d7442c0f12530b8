/*
 * Lets callers register a listener for live-stream state events.
 */
package com.zendevia.livestream

interface LivestreamStateObservable {
    fun addLivestreamStateListener(stateListener: LivestreamStateListener)
}

/*
 * A functional interface, so an observer can be a lambda told of each session state change.
 */
package com.zendevia.sessionmanager

internal fun interface SessionObserver {
    fun onSessionStateChanged(state: SessionState)
}

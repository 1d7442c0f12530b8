/*
 * Session events sent to observers, each carrying the id of the session it concerns.
 */
package com.zendevia.sessionmanager

internal sealed interface SessionState {
    val sessionId: String

    data class Created(override val sessionId: String) : SessionState
    data class Resumed(override val sessionId: String) : SessionState
    data class Paused(override val sessionId: String) : SessionState
}

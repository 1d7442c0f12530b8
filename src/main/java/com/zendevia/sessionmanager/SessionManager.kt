package com.zendevia.sessionmanager

/** Keeps the current analytics session id and tells observers when it is created, resumed or paused. */
internal interface SessionManager {
    val session: String

    fun registerSessionObserver(sessionObserver: SessionObserver)

    fun deregisterSessionObserver(sessionObserver: SessionObserver)
}

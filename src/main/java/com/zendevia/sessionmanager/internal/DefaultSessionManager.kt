/*
 * Keeps one session id while the app moves between foreground and background, and reports each
 * change to registered observers. Construction picks an id and subscribes to the process
 * lifecycle, and the first onStart announces that id as Created. Each onStop sets an expiry thirty
 * minutes ahead and sends Paused. The next onStart sends Resumed with the same id, or, once the
 * expiry has passed, generates a new id and sends Created. Observers sit in a plain mutable set,
 * so adding one twice has no effect, and each receives only events raised after it registers.
 */
package com.zendevia.sessionmanager.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.sessionmanager.SessionObserver
import com.zendevia.sessionmanager.SessionState
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

internal class DefaultSessionManager(
    private val uuidGenerator: UUIDGenerator
) : SessionManager, DefaultLifecycleObserver {

    override var session: String = uuidGenerator.generate()
        private set
    /**
     * Only a later onStart reads this, and that runs after onStop has reset it, so the value set
     * at construction is replaced before use.
     */
    private var expirationTime: Long = getNewExpirationTime()
    private val sessionObservers: MutableSet<SessionObserver> = mutableSetOf()
    private val firstLaunch = AtomicBoolean(true)

    init {
        ProcessLifecycleOwner
            .get()
            .lifecycle
            .addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // New session if first launch
        if (firstLaunch.get()) {
            session.let { session ->
                sessionObservers.forEach { observer ->
                    observer.onSessionStateChanged(SessionState.Created(session))
                }
            }
            firstLaunch.set(false)
        } else {
            // Otherwise resume session or regenerate if expired
            val now = getNow()
            // Example: a stop at t = 0 sets the expiry to 1,800,000 ms, and a start at exactly
            // 1,800,000 ms already counts as expired.
            if (now >= expirationTime) {
                session = uuidGenerator.generate()
                session.let { session ->
                    sessionObservers.forEach { observer ->
                        observer.onSessionStateChanged(SessionState.Created(session))
                    }
                }
            } else {
                session.let { session ->
                    sessionObservers.forEach { observer ->
                        observer.onSessionStateChanged(SessionState.Resumed(session))
                    }
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        expirationTime = getNewExpirationTime()
        session.let { session ->
            sessionObservers.forEach { observer ->
                observer.onSessionStateChanged(SessionState.Paused(session))
            }
        }
    }

    override fun registerSessionObserver(sessionObserver: SessionObserver) {
        sessionObservers.add(sessionObserver)
    }

    override fun deregisterSessionObserver(sessionObserver: SessionObserver) {
        sessionObservers.remove(sessionObserver)
    }

    private companion object {
        fun getNow() = Calendar.getInstance().time.time

        const val SESSION_EXPIRATION_DURATION_IN_MILLIS = 30 * 60 * 1000
        fun getNewExpirationTime() = getNow() + SESSION_EXPIRATION_DURATION_IN_MILLIS
    }
}

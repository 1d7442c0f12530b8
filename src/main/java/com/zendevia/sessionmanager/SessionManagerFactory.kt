/*
 * Builds the session manager by wiring a DefaultSessionManager to a new random UUID generator.
 */
package com.zendevia.sessionmanager

import com.zendevia.sessionmanager.internal.DefaultSessionManager
import com.zendevia.sessionmanager.internal.UUIDGenerator

internal object SessionManagerFactory {
    fun create(): SessionManager {
        val generator = UUIDGenerator()
        return DefaultSessionManager(generator)
    }
}

package com.zendevia.sdk.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that saves the traffic sources of a share URL's session.
 */
internal class SaveTrafficSourcesCoroutine(
    private val launcher: PlayerLauncher,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = saveTrafficSources()

    /**
     * Suspends until the repository has saved, always for the session id fixed at construction.
     */
    suspend fun saveTrafficSources() {
        launcher.trafficSourceRepository.saveTrafficSources(sessionId)
    }
}

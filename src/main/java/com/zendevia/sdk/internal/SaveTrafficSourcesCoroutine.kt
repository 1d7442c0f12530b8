package com.zendevia.sdk.internal

internal class SaveTrafficSourcesCoroutine(
    private val launcher: PlayerLauncher,
    private val sessionId: String
) {

    /**
     * Suspends until the repository has saved, always for the session id fixed at construction.
     */
    suspend fun saveTrafficSources() {
        launcher.trafficSourceRepository.saveTrafficSources(sessionId)
    }
}

package com.zendevia.environmentsettings

/**
 * Represents a repository for fetching and obtaining environment settings.
 */
interface EnvironmentSettingsRepository {
    /**
     * Fetches the environment settings.
     */
    suspend fun fetch(): EnvironmentSettingsResult
}

/*
 * Supplies the commerce tracking config by fetching it from the environment settings repository on
 * the IO dispatcher and reusing it afterwards. The cache is read and filled only while the mutex
 * is held.
 */
package com.zendevia.datatracking.internal.commerce

import com.zendevia.environmentsettings.CommerceTrackingConfig
import com.zendevia.environmentsettings.EnvironmentSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CachedCommerceConfigProvider(
    val environmentSettingsRepository: EnvironmentSettingsRepository
) : CommerceConfigProvider {
    @Volatile
    private var cachedConfig: CommerceTrackingConfig? = null
    private val mutex = Mutex()

    // Fetches the config once and caches it; the mutex keeps concurrent callers from fetching twice.
    override suspend fun loadCommerceTrackingConfig(): CommerceTrackingConfig =
        mutex.withLock {
            // If the fetch throws, nothing is cached and withLock releases the mutex as the
            // exception leaves, so the next call fetches again.
            cachedConfig ?: withContext(Dispatchers.IO) {
                environmentSettingsRepository.fetch()
                    .environmentConfig.commerceTrackingConfig.also {
                        cachedConfig = it
                    }
            }
        }
}

/*
 * Provides environment settings in order of preference: the remote response first, then the copy
 * last cached on the device, then built-in defaults. Each successful remote response is saved raw
 * to local storage, so a later failed fetch can fall back to it. A mutex serializes fetch calls,
 * so overlapping callers do not interleave requests and cache writes. The work runs on the IO
 * dispatcher.
 */
package com.zendevia.environmentsettings.internal

import com.zendevia.environmentsettings.EnvironmentConfig
import com.zendevia.environmentsettings.EnvironmentSettingsRepository
import com.zendevia.environmentsettings.EnvironmentSettingsResult
import com.zendevia.environmentsettings.MultiStreamConfig
import com.zendevia.environmentsettings.internal.log.EnvironmentSettingsLogWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class EnvironmentSettingsRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
    private val logger: EnvironmentSettingsLogWriter
) : EnvironmentSettingsRepository {

    /**
     * Held for the whole of fetch. kotlinx Mutex is not reentrant, so fetch must not be called
     * again from inside its own locked block.
     */
    private val fetchMutex = Mutex()

    override suspend fun fetch(): EnvironmentSettingsResult {
        return fetchMutex.withLock {
            withContext(Dispatchers.IO) {
                val remoteResult: FetchOutcome = remoteDataSource.fetchEnvironmentSettings()

                // Every outcome other than SuccessResult leads to the fallback: a request failure,
                // an empty body or a parse failure.
                val result: EnvironmentSettingsResult = if (remoteResult is SuccessResult) {
                    // The cache is written before the result is returned. It stores the exact
                    // response text, and LocalDataSource parses that text again with the same
                    // deserializer.
                    localDataSource.saveEnvironmentConfig(remoteResult.originalResponse)
                    logger.d("Using remote environment config")
                    EnvironmentSettingsResult.Remote(remoteResult.environmentConfig)
                } else {
                    // If the cached copy fails to parse, this returns null and that bad entry has
                    // already been cleared.
                    val localEnvironmentConfig = localDataSource.getEnvironmentConfig()

                    if (localEnvironmentConfig != null) {
                        logger.d("Using local storage environment config")
                        EnvironmentSettingsResult.Local(localEnvironmentConfig)
                    } else {
                        logger.d("Using default storage environment config")
                        // In the default config the app id is empty, and the layouts, commerce
                        // config and tracking config all come from DefaultEnvironmentSettings.
                        EnvironmentSettingsResult.Default(
                            EnvironmentConfig(
                                multiStreamConfig = MultiStreamConfig(
                                    appId = "",
                                    layouts = DefaultEnvironmentSettings.layoutsByStreamCount
                                ),
                                commerceTrackingConfig = DefaultEnvironmentSettings.commerceTrackingConfig,
                                eventTrackingConfig = DefaultEnvironmentSettings.eventTrackingConfig
                            )
                        )
                    }
                }
                // This value passes back out through withContext and then withLock, so the lock is
                // released only after the cache write.
                result
            }
        }
    }
}

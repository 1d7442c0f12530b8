/*
 * Turns the environment settings' multi-stream config into MultihostLivestreamSettings and keeps a
 * remotely sourced result in memory. fetch returns the cached value when there is one; otherwise
 * it loads on Dispatchers.IO, converts the layouts and caches only a Remote result, so any other
 * result is rebuilt on every call.
 */
package com.zendevia.livestream.internal.settings.data

import com.zendevia.environmentsettings.EnvironmentSettingsRepository
import com.zendevia.environmentsettings.EnvironmentSettingsResult
import com.zendevia.livestream.MultihostLivestreamLayout
import com.zendevia.livestream.MultihostLivestreamSettings
import com.zendevia.livestream.settings.domain.MultihostLivestreamSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MultihostLivestreamSettingsRepositoryImpl(
    private val environmentSettingsRepository: EnvironmentSettingsRepository,
) : MultihostLivestreamSettingsRepository {

    @Volatile
    private var cachedSettings: MultihostLivestreamSettings? = null

    override suspend fun fetch(): MultihostLivestreamSettings {
        return cachedSettings
            ?: withContext(Dispatchers.IO) {
                val result = environmentSettingsRepository.fetch()
                val multiStreamConfig = result.environmentConfig.multiStreamConfig
                // mapValues keeps every key, and each list keeps its length, with height, width,
                // xAxis and yAxis passed in that order.
                val layoutsMap =
                    multiStreamConfig.layouts
                        .mapValues { layouts ->
                            layouts.value.map {
                                MultihostLivestreamLayout(it.height, it.width, it.xAxis, it.yAxis)
                            }
                        }
                MultihostLivestreamSettings(multiStreamConfig.appId, layoutsMap).also {
                    // Only settings that came from the remote source are cached
                    if (result is EnvironmentSettingsResult.Remote) {
                        cachedSettings = it
                    }
                }
            }
    }
}

/*
 * Picks the ad settings to use by fetching app-level, playlist-level and channel-level settings in
 * parallel on the IO dispatcher and choosing the most specific valid one. App settings are
 * downloaded once under a mutex. Playlist and channel settings are cached per id, including null
 * results. The chosen result is kept and returned by later calls while it is non-null.
 * getEffectiveAdSettings passes the constructor's key and scope as the playlist and channel ids.
 */
package com.zendevia.ads.internal

import com.zendevia.ads.AdSettingsRepository
import com.zendevia.ads.internal.remote.AdRemoteDataSource
import com.zendevia.ads.model.AdSettingsResponse
import com.zendevia.common.ad.AdSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class InternalAdSettingsRepository(
        private val settingsDownloader: AdRemoteDataSource,
        private val settingsKey: String?,
        private val settingsScope: String?,
) : AdSettingsRepository {

    @Volatile private var cachedAppSettings: AdSettings? = null
    private var effectiveSettings: AdSettings? = null
    /**
     * A stored null marks an id already fetched that had no settings; containsKey tells it apart
     * from an id never fetched.
     */
    private val playlistSettingsCache = hashMapOf<String, AdSettings?>()
    private val channelSettingsCache = hashMapOf<String, AdSettings?>()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    private val fetchMutex = Mutex()

    override suspend fun getEffectiveAdSettings(): AdSettings? {
        return resolveAdSettings(settingsKey, settingsScope)
    }

    internal suspend fun resolveAdSettings(playlistId: String?, channelId: String?): AdSettings? {
        // Once non-null, this value is returned for any later arguments; a null result leaves it
        // unset, so the next call fetches again.
        val adSettings = effectiveSettings

        if (adSettings != null) return adSettings

        val settings = withContext(dispatcher) {
            // All requests start at once; the results are awaited in order.
            val appDeferred = async { fetchAppSettings() }
            // A null id starts no request, and its await below yields null.
            val playlistDeferred = playlistId?.let { async { fetchPlaylistSettings(playlistId) } }
            val channelDeferred = channelId?.let { async { fetchChannelSettings(channelId) } }

            val settings = AdSettingsResponse(
                    appDeferred.await(),
                    channelDeferred?.await(),
                    playlistDeferred?.await()
            )

            return@withContext settings
        }

        // Example: if the playlist config fails isValidAdConfig and the channel config passes, the
        // channel config wins; if neither passes, the app config is returned, even when null.
        val appSettings = when {
            settings.playlistLevelConfig?.isValidAdConfig() == true -> {
                settings.playlistLevelConfig
            }
            settings.channelLevelConfig?.isValidAdConfig() == true -> {
                settings.channelLevelConfig
            }
            else -> settings.appLevelConfig
        }

        effectiveSettings = appSettings
        return appSettings
    }

    private suspend fun fetchAppSettings(): AdSettings? {
        val appSettings = cachedAppSettings
        return if (appSettings != null) {
            appSettings
        } else {
            // The re-check inside the lock keeps callers that arrive together from downloading
            // twice.
            fetchMutex.withLock {
                if (cachedAppSettings == null) {
                    cachedAppSettings = settingsDownloader.fetchOauthApp()
                }
            }
            return cachedAppSettings
        }
    }

    private suspend fun fetchPlaylistSettings(playlistId: String): AdSettings? {
        // An empty id counts as no id: it returns null with no request and no cache entry.
        if (playlistId.isEmpty()) {
            return null
        }

        return if (playlistSettingsCache.containsKey(playlistId)) {
            playlistSettingsCache[playlistId]
        } else {
            val settings = settingsDownloader.fetchPlaylist(playlistId)
            playlistSettingsCache[playlistId] = settings
            settings
        }
    }

    private suspend fun fetchChannelSettings(channelId: String): AdSettings? {
        if (channelId.isEmpty()) {
            return null
        }

        return if (channelSettingsCache.containsKey(channelId)) {
            channelSettingsCache[channelId]
        } else {
            val settings = settingsDownloader.fetchChannel(channelId)
            channelSettingsCache[channelId] = settings
            settings
        }
    }
}

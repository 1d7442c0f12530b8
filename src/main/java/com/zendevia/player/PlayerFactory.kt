/*
 * Builds media players that share one disk cache, one set of data source factories and one
 * progress looper. create() calls cacheEvictor, then cache, then cacheEnabledDatasourceFactory.
 * Each of these builds its object on first use and stores it in a field, so later players reuse
 * it. release() clears the cache, cache factory and evictor, so the next create() builds them
 * again. The cache is built even when caching is off. Light players skip the cache entirely and
 * share only the looper.
 */
package com.zendevia.player

import android.content.Context
import androidx.media3.database.DatabaseProvider
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheEvictor
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.Player
import com.zendevia.player.player.internal.factory.FireworkPlayerFactory
import com.zendevia.player.player.internal.light.LightPlayerImpl
import com.zendevia.player.player.internal.threading.ProgressUpdateLooperImpl
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.state.StartEventStateContainer
import java.io.File

internal object PlayerFactory {

    /**
     * Subdirectory of the app cache directory that holds the cached media; cache() creates it if
     * it is missing.
     */
    private const val CACHE_DIR_NAME = "fw_p_c"

    private var cache: Cache? = null
    private var cacheEnabledDataSource: DataSource.Factory? = null
    private var cacheEvictor: CacheEvictor? = null
    private var databaseProvider: DatabaseProvider? = null
    private var httpDataSource: DataSource.Factory? = null
    /**
     * A single instance is passed to every full and light player made here.
     */
    private val progressUpdateLooper = ProgressUpdateLooperImpl()

    @Synchronized
    private fun cache(context: Context, cacheEvictor: CacheEvictor): Cache {
        // Only the first call, or the first call after release(), builds the cache; after that the
        // evictor argument is ignored.
        if (cache == null) {
            val directory = File(context.cacheDir, CACHE_DIR_NAME)
            directory.mkdirs()
            // The database provider stores the cache index, and it is reused across rebuilt
            // caches.
            cache = SimpleCache(
                directory,
                cacheEvictor,
                databaseProvider(context)
            )
        }
        return cache!!
    }

    private fun cacheEnabledDatasourceFactory(
        context: Context,
        isCacheEnabled: Boolean,
        cache: Cache
    ): DataSource.Factory {
        // With caching off, each call returns a new plain factory and nothing is stored, so no
        // data is read through the cache.
        if (!isCacheEnabled) {
            return DefaultDataSource.Factory(context)
        }

        // The stored factory stays bound to the cache it was built with; release() clears it so a
        // rebuilt cache gets a fresh factory.
        if (cacheEnabledDataSource == null) {
            cacheEnabledDataSource = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }

        return cacheEnabledDataSource!!
    }

    /**
     * Built on the first call after start or release(); later sizes are ignored until then.
     */
    private fun cacheEvictor(maxCacheSizeInBytes: Long): CacheEvictor {
        if (cacheEvictor == null) {
            cacheEvictor = LeastRecentlyUsedCacheEvictor(maxCacheSizeInBytes)
        }

        return cacheEvictor!!
    }

    private fun databaseProvider(context: Context): DatabaseProvider {
        if (databaseProvider == null) {
            databaseProvider = StandaloneDatabaseProvider(context)
        }

        return databaseProvider!!
    }

    private fun httpDataSourceFactory(): DataSource.Factory {
        if (httpDataSource == null) {
            // Redirects that switch protocol, such as HTTP to HTTPS, are followed.
            httpDataSource = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
        }

        return httpDataSource!!
    }

    /**
     * The evictor is sized only on the first call; for example, a first call with 100 MB followed
     * by one with 200 MB keeps the 100 MB limit until release().
     */
    fun create(
        context: Context,
        display: FwPlayerView,
        autoPlayOnComplete: Boolean,
        isCacheEnabled: Boolean,
        maxCacheSizeInBytes: Long,
        handleAudioFocus: Boolean,
        startEventStateContainer: StartEventStateContainer,
        playerConfigProvider: PlayerConfigProvider
    ): Player = FireworkPlayerFactory.getExoPlayer(
        context = context,
        display = display,
        autoPlayOnComplete = autoPlayOnComplete,
        datasourceFactory = cacheEnabledDatasourceFactory(
            context = context,
            isCacheEnabled = isCacheEnabled,
            cache = cache(context, cacheEvictor(maxCacheSizeInBytes))
        ),
        handleAudioFocus = handleAudioFocus,
        startEventStateContainer = startEventStateContainer,
        progressUpdateLooper = progressUpdateLooper,
        playerConfigProvider = playerConfigProvider
    )

    fun createLightPlayer(
        context: Context, muteOnLaunch: Boolean
    ): LightPlayer = LightPlayerImpl(
            context = context,
            progressUpdateLooper = progressUpdateLooper,
            muteOnLaunch = muteOnLaunch
        )

    fun createStartEventStateContainer() = StartEventStateContainer()

    /**
     * Closes the cache and drops the factory and evictor bound to it; the database provider is
     * kept.
     */
    @Synchronized
    fun release() {
        // The cache is released before the fields are cleared, so the next create() can open a new
        // cache on the same directory.
        cache?.release()
        cache = null
        cacheEnabledDataSource = null
        cacheEvictor = null
    }

}

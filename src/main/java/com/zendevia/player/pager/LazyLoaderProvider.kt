/*
 * Creates a LazyLoaderImpl whenever a LazyLoader is requested, passing a fixed leading argument of
 * 3 and the feed, ads and ad-settings repositories resolved from the same module.
 */
package com.zendevia.player.pager

import com.zendevia.ads.AdSettingsRepository
import com.zendevia.ads.AdsRepository
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.FeedRepository
import com.zendevia.player.pager.internal.lazy.LazyLoader
import com.zendevia.player.pager.internal.lazy.LazyLoaderImpl

internal class LazyLoaderProvider(private val module: DiModule) : (ParametersHolder) -> LazyLoader {

    override fun invoke(params: ParametersHolder): LazyLoader {
        // Each lookup gets its own new ParametersHolder, so nothing from params reaches the
        // repositories.
        return LazyLoaderImpl(
            3,
            feedRepository = module.provide(createKey("", FeedRepository::class.java), ParametersHolder()),
            adsRepository = module.provide(createKey("", AdsRepository::class.java), ParametersHolder()),
            adSettingsRepository = module.provide(createKey("", AdSettingsRepository::class.java), ParametersHolder()),
        )
    }
}

package com.zendevia.ads

import com.zendevia.ads.internal.DefaultAdsRepository
import com.zendevia.ads.internal.InternalAdSettingsRepository
import com.zendevia.ads.internal.log.AdLogger
import com.zendevia.ads.internal.remote.AdDownloader
import com.zendevia.ads.internal.remote.AdRemoteDataSource
import com.zendevia.common.feed.FeedResource
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.di.module.DiModule

/**
 * The ads repositories of one feed scope (video feed, story block, player). Ad settings are
 * resolved for the scope's playlist and channel.
 */
internal val adsServiceScopedModule: DiModule.() -> Unit = {
    singleProvide<AdSettingsRepository> {
        val feedResourceInfo = FeedResourceInfoProvider(provide<FeedResource>())
        InternalAdSettingsRepository(
            settingsDownloader = AdRemoteDataSource(),
            settingsKey = feedResourceInfo.playlistId,
            settingsScope = feedResourceInfo.channelId,
        )
    }
    singleProvide<AdsRepository> {
        DefaultAdsRepository(
            adDownloader = AdDownloader(),
            logger = AdLogger(),
            adSettingsRepository = provide(),
        )
    }
}

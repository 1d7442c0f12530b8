package com.zendevia.player.pager

import com.zendevia.di.module.DiModule
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.websocket.FeedWebSocketService
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.pager.internal.PlayerPagerFragmentPresenter
import com.zendevia.player.pager.internal.PlayerPagerViewModel
import com.zendevia.player.pager.internal.lazy.LazyLoader
import com.zendevia.player.pager.internal.log.PlayerFeedElementRepositoryLogger
import com.zendevia.player.pager.internal.log.PlayerPagerLogger

/**
 * Provides the player pager feature's Dependency Injection configuration. Here we define how to
 * find and construct the dependencies used by the Player Pager.
 */
internal object PlayerPagerFeatureScopedModuleSetup : (DiModule) -> Unit {
    override fun invoke(module: DiModule): Unit = with(module) {
        // The qualifier must match this string exactly; an unqualified FeedLogger lookup does not
        // reach this binding.
        singleProvide(FeedLogger::class.java, "FEED_WEB_SOCKET_LOGGER_QUALIFIER", PlayerPagerFeedLoggerProvider)

        factoryProvide(PlayerPagerFragmentPresenter::class.java, "", PlayerPagerFragmentPresenterProvider)

        singleProvide(PlayerFeedElementRepositoryLogger::class.java, "", PlayerFeedElementRepositoryLoggerProvider)
        // Providers given the module resolve their own dependencies from it when they build.
        singleProvide(PlayerFeedElementRepository::class.java, "", PlayerFeedElementRepositoryProvider(module))

        singleProvide(LazyLoader::class.java, "", LazyLoaderProvider(module))

        singleProvide(FeedWebSocketService::class.java, "", FeedWebSocketServiceProvider(module))

        singleProvide(PlayerPagerLogger::class.java, "", PlayerPagerLoggerProvider)

        // PlayerPagerFeatureViewModelScopedModuleSetup registers PlayerPagerViewModel under the
        // same empty qualifier.
        factoryProvide(PlayerPagerViewModel::class.java, "", PlayerPagerViewModelProvider(module))
    }
}

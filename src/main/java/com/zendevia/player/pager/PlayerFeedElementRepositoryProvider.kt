/*
 * Assembles a PlayerFeedElementRepositoryImpl: each call resolves the feed repository, feed
 * resource, web socket service, lazy loader and logger from the module and passes them to a new
 * instance. The socket service, lazy loader and logger are the types built by the other providers
 * in this package.
 */
package com.zendevia.player.pager

import com.zendevia.common.feed.FeedResource
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.websocket.FeedWebSocketService
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.pager.internal.PlayerFeedElementRepositoryImpl
import com.zendevia.player.pager.internal.lazy.LazyLoader
import com.zendevia.player.pager.internal.log.PlayerFeedElementRepositoryLogger

internal class PlayerFeedElementRepositoryProvider(private val module: DiModule) : (ParametersHolder) -> PlayerFeedElementRepository {

    /**
     * The call always constructs a new object; whether callers share one depends on how this
     * provider is registered.
     */
    override fun invoke(params: ParametersHolder): PlayerFeedElementRepository =  PlayerFeedElementRepositoryImpl(
            feedRepository = module.provide(createKey("", FeedRepository::class.java), ParametersHolder()),
            feedResource = module.provide(createKey("", FeedResource::class.java), ParametersHolder()),
            feedWebSocketService = module.provide(createKey("", FeedWebSocketService::class.java), ParametersHolder()),
            lazyLoader = module.provide(createKey("", LazyLoader::class.java), ParametersHolder()),
            logger = module.provide(createKey("", PlayerFeedElementRepositoryLogger::class.java), ParametersHolder())
    )
}

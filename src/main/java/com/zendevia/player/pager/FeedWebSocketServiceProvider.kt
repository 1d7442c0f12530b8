/*
 * Builds a FeedWebSocketService from a DiModule, using the module's current scope id as its parent
 * and resolving a network monitor and a logger stored under FEED_WEB_SOCKET_LOGGER_QUALIFIER; the
 * incoming params are ignored.
 */
package com.zendevia.player.pager

import com.zendevia.common.NetworkMonitor
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.feed.FeedLogger
import com.zendevia.feed.websocket.FeedWebSocketService

internal class FeedWebSocketServiceProvider(private val module: DiModule) : (ParametersHolder) -> FeedWebSocketService {
    override fun invoke(params: ParametersHolder): FeedWebSocketService {
        // diScope must be set when this runs, or the !! throws.
        return FeedWebSocketService(
            parentScopeId = module.diScope!!.scopeId,
            networkMonitor = module.provide(createKey("", NetworkMonitor::class.java), ParametersHolder()),
            logger = module.provide(createKey("FEED_WEB_SOCKET_LOGGER_QUALIFIER", FeedLogger::class.java), ParametersHolder()),
        )
    }
}

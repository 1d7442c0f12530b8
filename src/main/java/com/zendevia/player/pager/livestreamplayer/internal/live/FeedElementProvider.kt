/*
 * Resolves this stream's FeedElement by asking the module's player feed element repository for the
 * streamableId fixed at construction.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.feed.FeedElement
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerFeedElementRepository

internal class FeedElementProvider(
    private val module: DiModule,
    private val streamableId: String
) : (ParametersHolder) -> FeedElement {
    /**
     * requireNotNull throws IllegalArgumentException naming the id when the repository has no
     * element for it, so resolution fails instead of yielding null.
     */
    override fun invoke(it: ParametersHolder) = requireNotNull(
        value = module.provide<PlayerFeedElementRepository>(
            createKey("", PlayerFeedElementRepository::class.java),
            ParametersHolder(),
        ).getFeedElementById(streamableId),
        lazyMessage = { "Streamable FeedElement with id $streamableId not found" },
    )
}

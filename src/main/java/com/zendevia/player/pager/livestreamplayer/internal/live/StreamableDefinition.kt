/*
 * Looks up the feed element with streamableId in the PlayerFeedElementRepository from the DiModule
 * and returns it as a Streamable.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.common.feed.Streamable
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.common.PlayerFeedElementRepository

internal class StreamableDefinition(private val module: DiModule, private val streamableId: String) : (ParametersHolder) -> Streamable {
    override fun invoke(parametersHolder: ParametersHolder): Streamable {
        val repo: PlayerFeedElementRepository = module.provide(createKey("", PlayerFeedElementRepository::class.java), ParametersHolder())
        val streamable = repo.getFeedElementById(streamableId)
        // The safe cast turns both a missing element and an element of another type into null. In
        // either case, requireNotNull throws IllegalArgumentException with a message naming the
        // id.
        return requireNotNull(streamable as? Streamable) { "Streamable FeedElement with id $streamableId not found" }
    }

}

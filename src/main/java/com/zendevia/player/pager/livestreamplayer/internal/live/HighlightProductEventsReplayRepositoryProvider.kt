/*
 * Builds the replay implementation of the highlighted-product events repository, backed by the
 * replay actions repository resolved from the module under the empty qualifier.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.data.HighlightProductEventsRepositoryReplayImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.product.domain.HighlightProductEventsRepository

internal class HighlightProductEventsReplayRepositoryProvider(
    private val module: DiModule,
) : (ParametersHolder) -> HighlightProductEventsRepository {
    /**
     * This always returns the replay implementation, with no restream check, and the incoming
     * parameters are not used.
     */
    override fun invoke(it: ParametersHolder) = HighlightProductEventsRepositoryReplayImpl(
        module.provide<LivestreamReplayActionsRepository>(
            createKey("", LivestreamReplayActionsRepository::class.java),
            ParametersHolder(),
        ),
    )
}

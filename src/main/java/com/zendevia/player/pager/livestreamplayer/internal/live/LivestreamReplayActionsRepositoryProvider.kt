/*
 * Builds the replay actions repository from two module lookups made at call time: a String and the
 * replay actions API.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayActionsApi
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayActionsRepositoryImpl
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository

internal class LivestreamReplayActionsRepositoryProvider(
    private val module: DiModule,
) : (ParametersHolder) -> LivestreamReplayActionsRepository {
    override fun invoke(it: ParametersHolder): LivestreamReplayActionsRepository {
        // The String is looked up under the qualifier feedElementId, so the module must bind a
        // String under exactly that name. The API uses the empty qualifier. Both are passed to the
        // implementation in that order.
        return LivestreamReplayActionsRepositoryImpl(
            module.provide<String>(
                createKey("feedElementId", String::class.java),
                ParametersHolder(),
            ),
            module.provide<LivestreamReplayActionsApi>(
                createKey("", LivestreamReplayActionsApi::class.java),
                ParametersHolder(),
            ),
        )
    }
}

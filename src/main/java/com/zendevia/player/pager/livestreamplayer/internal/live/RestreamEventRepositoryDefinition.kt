/*
 * Builds a RestreamEventRepository whose only constructor argument is the
 * LivestreamReplayActionsRepository found in the module. This ties restream events to the replay
 * actions layer.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.restream.RestreamEventRepository

internal class RestreamEventRepositoryDefinition(private val module: DiModule) : Function1<ParametersHolder, RestreamEventRepository> {
    override fun invoke(it: ParametersHolder): RestreamEventRepository {
        // The dependency is passed by position. It is resolved with the empty qualifier and a
        // fresh ParametersHolder, so the caller's parameters are ignored.
        return RestreamEventRepository(module.provide(createKey("", LivestreamReplayActionsRepository::class.java), ParametersHolder()))
    }
}

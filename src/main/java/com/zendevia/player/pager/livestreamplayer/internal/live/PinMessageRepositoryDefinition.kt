/*
 * Yields a PinMessageRepository only for restreams. When isRestream is true, it builds
 * PinMessagesRepositoryRestreamImpl on the LivestreamReplayActionsRepository from the DiModule;
 * otherwise it returns null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.PinMessagesRepositoryRestreamImpl
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.PinMessageRepository

internal class PinMessageRepositoryDefinition(
    private val isRestream: Boolean,
    private val module: DiModule
) : (ParametersHolder) -> PinMessageRepository? {
    override fun invoke(parametersHolder: ParametersHolder): PinMessageRepository? {
        if (isRestream) {
            return PinMessagesRepositoryRestreamImpl(
                actionsRepository = module.provide(
                    createKey("", LivestreamReplayActionsRepository::class.java),
                    ParametersHolder()
                )
            )
        }
        // For non-restream streams, the actions repository is never resolved and the result is
        // null. Anything that consumes this factory's output must therefore handle a missing pin
        // repository.
        return null
    }
}

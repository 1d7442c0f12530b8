/*
 * Moves both replay streams, actions and then messages, forward to a new player position. The
 * position arrives in milliseconds and is turned into seconds as a Double, so 12500 ms becomes
 * 12.5 s.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository

internal class ProceedReplayEventsPositionUseCase(
    private val livestreamReplayActionsRepository: LivestreamReplayActionsRepository,
    private val livestreamReplayMessagesRepository: LivestreamReplayMessagesRepository,
) {

    suspend operator fun invoke(newPositionInMs: Long) {
        // Converting to Double before dividing keeps the fraction, while Long division by the Int
        // constant would cut 12500 down to 12.
        livestreamReplayActionsRepository.proceedTo(newPositionInMs.toDouble() / MILLISECONDS_IN_ONE_SEC)
        livestreamReplayMessagesRepository.proceedTo(newPositionInMs.toDouble() / MILLISECONDS_IN_ONE_SEC)
    }

    companion object {
        const val MILLISECONDS_IN_ONE_SEC = 1000
    }
}

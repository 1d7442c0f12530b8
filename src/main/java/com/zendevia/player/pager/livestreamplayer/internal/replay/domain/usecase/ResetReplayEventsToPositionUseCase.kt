/*
 * Resets only the actions stream to a new position and converts milliseconds to seconds as a
 * Double, so 12500 ms becomes 12.5 s; the messages stream is not reset here.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository

internal class ResetReplayEventsToPositionUseCase(
    private val livestreamReplayActionsRepository: LivestreamReplayActionsRepository,
) {

    suspend operator fun invoke(newPositionInMs: Long) {
        livestreamReplayActionsRepository.resetTo(newPositionInMs.toDouble() / MILLISECONDS_IN_ONE_SEC)
    }

    companion object {
        const val MILLISECONDS_IN_ONE_SEC = 1000
    }
}

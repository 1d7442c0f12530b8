/*
 * Loads both replay caches one after the other, actions first and then messages, and merges their
 * repository-specific results into one result type. The first failure ends the sequence and is
 * returned with its throwable, so the messages cache is never loaded when the actions load fails.
 * The Failed subtype tells the caller which load failed.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.messages.LivestreamReplayMessagesRepository

internal class LoadReplayCachesUseCase(
    private val livestreamReplayActionsRepository: LivestreamReplayActionsRepository,
    private val livestreamReplayMessagesRepository: LivestreamReplayMessagesRepository,
) {

    suspend operator fun invoke(): Result {
        when (val actionsResult = livestreamReplayActionsRepository.loadCache()) {
            is LivestreamReplayActionsLoadCacheResult.Failed -> {
                return Result.Failed.LoadActionsFailed(actionsResult.throwable)
            }
            LivestreamReplayActionsLoadCacheResult.Success -> Unit
        }
        // This line runs only after the actions load has succeeded, and a failure here leaves that
        // load as it is.
        when (val messagesResult = livestreamReplayMessagesRepository.loadCache()) {
            is LivestreamReplayMessagesLoadCacheResult.Failed -> {
                return Result.Failed.LoadMessagesFailed(messagesResult.throwable)
            }
            LivestreamReplayMessagesLoadCacheResult.Success -> Unit
        }
        return Result.Success
    }

    sealed interface Result {
        object Success : Result
        /**
         * The throwable sits on the shared interface, so callers can read it without matching the
         * subtype. It may be null when the repository supplied none.
         */
        sealed interface Failed : Result {
            val throwable: Throwable?
            data class LoadActionsFailed(override val throwable: Throwable?) : Failed
            data class LoadMessagesFailed(override val throwable: Throwable?) : Failed
        }
    }
}

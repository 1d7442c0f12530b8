/*
 * Wraps the replay actions repository for restream playback: loadActionsHistory loads its cache
 * and turns a failed load into a Result, while proceedTo and resetTo forward a player position
 * after converting milliseconds to fractional seconds.
 */
package com.zendevia.player.pager.livestreamplayer.internal.restream

import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsLoadCacheResult
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository

internal class RestreamEventRepository(
    private val livestreamReplayActionsRepository: LivestreamReplayActionsRepository
) {
    sealed interface Result {
        object Success : Result
        sealed interface Failed: Result {
            val throwable: Throwable?
            data class LoadActionsFailed(override val throwable: Throwable?): Failed
        }
    }

    suspend fun loadActionsHistory(): Result {
        val getActionsResp = livestreamReplayActionsRepository.loadCache()
        // Only a Failed load result is mapped; every other result type counts as Success.
        if (getActionsResp is LivestreamReplayActionsLoadCacheResult.Failed) {
            return Result.Failed.LoadActionsFailed(
                throwable = getActionsResp.throwable
            )
        }

        return Result.Success
    }

    suspend fun proceedTo(newPositionInMs : Long){
        // Dividing by a Double keeps the fraction, so 1500 ms becomes 1.5 s rather than 1.
        livestreamReplayActionsRepository.proceedTo(newPositionInSec = newPositionInMs / 1000.toDouble())
    }

    suspend fun resetTo(newPositionInMs: Long) {
        livestreamReplayActionsRepository.resetTo(newPositionInSec = newPositionInMs / 1000.toDouble())
    }
}

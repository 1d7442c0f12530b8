package com.zendevia.player.pager.livestreamplayer.internal.replay.widget.username.data

import com.zendevia.channelconn.username.LivestreamUsername
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import kotlinx.coroutines.flow.MutableStateFlow

internal class UsernameRepositoryImpl() : UsernameRepository {

    private val usernameEventStateFlow: MutableStateFlow<LivestreamUsername?> = MutableStateFlow(null)
    private val usernameStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Hands out the mutable flow itself, so callers can write to it directly; it starts as null.
     */
    override fun getUsernameStateFlow(): MutableStateFlow<String?> {
        return usernameStateFlow
    }

    override fun getUsernameEventStateFlow(): MutableStateFlow<LivestreamUsername?> {
        return usernameEventStateFlow
    }

    /**
     * Always reports Success and changes neither flow, so both flows hold only what callers write
     * into them.
     */
    override suspend fun updateUsername(username: String): UpdateUsernameResult {
        return UpdateUsernameResult.Success
    }

    override fun destroy() {
        //no-op
    }
}

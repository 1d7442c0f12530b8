/*
 * Gives the replay player a username repository with fixed behavior: both flows start at null and
 * nothing here changes them, and destroy releases nothing.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.widget.username.data

import com.zendevia.channelconn.username.LivestreamUsername
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import kotlinx.coroutines.flow.MutableStateFlow

internal class UsernameRepositoryImpl() : UsernameRepository {

    override val usernameEventStateFlow: MutableStateFlow<LivestreamUsername?> = MutableStateFlow(null)
    override val usernameStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * The username argument is ignored: Success is returned whatever its content, and
     * usernameStateFlow keeps its value.
     */
    override suspend fun updateUsername(username: String): UpdateUsernameResult {
        return UpdateUsernameResult.Success
    }

    override fun destroy() {
        //no-op
    }
}

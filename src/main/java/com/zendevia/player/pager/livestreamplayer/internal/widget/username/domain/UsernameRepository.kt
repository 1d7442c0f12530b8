/*
 * Contract for username storage: a suspending update that returns UpdateUsernameResult, StateFlows
 * with the latest LivestreamUsername event and current username, and destroy for teardown.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain

import com.zendevia.channelconn.username.LivestreamUsername
import kotlinx.coroutines.flow.StateFlow

internal interface UsernameRepository {

    suspend fun updateUsername(username: String): UpdateUsernameResult

    fun destroy()

    val usernameEventStateFlow: StateFlow<LivestreamUsername?>
    val usernameStateFlow: StateFlow<String?>
}

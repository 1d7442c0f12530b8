/*
 * Provides a livestream's username and sends username changes through the data source. Username
 * events from the data source are held in a state flow that is shared eagerly on a main-thread
 * scope. The username flow combines that event flow with the name from the last successful local
 * update, and the local name wins once it is set. updateUsername turns each data source result
 * into a domain result and logs it. destroy cancels the scope, which stops both shared flows.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.widget.username.data

import com.zendevia.channelconn.username.LivestreamUsernameDataSource
import com.zendevia.channelconn.username.LivestreamUsernameUpdateResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

internal class UsernameRepositoryImpl(
    private val livestreamId: String,
    private val livestreamUsernameDataSource: LivestreamUsernameDataSource,
    private val logger: LivestreamLogger,
) : UsernameRepository {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other shared flow.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Stays null until the data source emits its first event.
     */
    override val usernameEventStateFlow = livestreamUsernameDataSource.usernameEventFlow.stateIn(
        uiScope,
        SharingStarted.Eagerly,
        null
    )

    // Starts as null; a locally updated username takes precedence over the event's username
    private val _usernameStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * combine waits until both inputs have a value, so this stays null until a non-null event
     * arrives, even if a local name is already set. For example, with no local name and an event
     * name "a", it shows "a". After a successful update to "b", it shows "b" whatever events
     * follow. It starts on the first subscriber and runs until the scope is cancelled.
     */
    override val usernameStateFlow: StateFlow<String?> =
        _usernameStateFlow.combine(usernameEventStateFlow.filterNotNull()) { currentUsername, newUsernameEvent ->
            currentUsername ?: newUsernameEvent.username
        }.stateIn(uiScope, SharingStarted.Lazily, null)

    /**
     * Suspends until the data source answers. Only a success changes local state.
     */
    override suspend fun updateUsername(username: String): UpdateUsernameResult =
        when (val result = livestreamUsernameDataSource.updateUsername(username)) {
            is LivestreamUsernameUpdateResult.Success -> {
                logger.v("$livestreamId - Username updated - ${result.newUsername}")
                // Setting this makes usernameStateFlow emit the new name ahead of any event's
                // username.
                _usernameStateFlow.value = result.newUsername
                UpdateUsernameResult.Success
            }

            LivestreamUsernameUpdateResult.Failure.NoConnection -> {
                logger.e("$livestreamId - Error updating username - No connection")
                UpdateUsernameResult.Failed("No connection")
            }

            LivestreamUsernameUpdateResult.Failure.TimeOut -> {
                logger.e("$livestreamId - Error updating username - TimeOut")
                UpdateUsernameResult.Failed("TimeOut")
            }

            is LivestreamUsernameUpdateResult.Failure.UnknownError -> {
                logger.e("$livestreamId - Error updating username - Unknown error ${result.cause}")
                // The data source's cause is passed on unchanged as the failure reason.
                UpdateUsernameResult.Failed(result.cause)
            }
        }

    /**
     * Once cancelled, neither shared flow receives further updates.
     */
    override fun destroy() {
        uiScope.cancel()
    }
}

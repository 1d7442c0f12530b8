/*
 * Checks and trims a new username, sends it to the repository, and turns the repository's outcome
 * into this class's own Result. Each step is logged with the livestream id first.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.usecase

import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UpdateUsernameResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository

internal class UpdateUsernameUseCase(
    private val livestreamId: String,
    private val usernameRepository: UsernameRepository,
    private val logger: LivestreamLogger
) {

    sealed interface Result {
        object Success : Result
        sealed interface Failed : Result {
            object EmptyUsernameError : Failed
            data class ServerError(val errorMessage: String) : Failed
        }
    }

    suspend operator fun invoke(newUsername: String): Result {
        logger.i("$livestreamId - Updating username - $newUsername")
        // The blank check runs before trimming. Input such as "   " returns EmptyUsernameError and
        // never reaches the repository.
        if (newUsername.isBlank()) return Result.Failed.EmptyUsernameError
        val usernameCleaned = newUsername.trim()
        // The repository gets the trimmed value, so "  bob " is sent as "bob".
        return when (val result = usernameRepository.updateUsername(usernameCleaned)) {
            UpdateUsernameResult.Success -> {
                logger.v("$livestreamId - Username updated")
                Result.Success
            }

            is UpdateUsernameResult.Failed -> {
                logger.e("$livestreamId - Error updating username - ${result.cause}")
                // The repository's failure cause is passed on as the ServerError message.
                Result.Failed.ServerError(result.cause)
            }
        }
    }
}

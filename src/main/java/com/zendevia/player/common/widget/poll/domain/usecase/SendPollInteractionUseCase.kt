/*
 * Sends a chosen poll option through the repository and maps each repository result onto this use
 * case's own result type. It logs every attempt, and every failure, prefixed with the feed element
 * id.
 */
package com.zendevia.player.common.widget.poll.domain.usecase

import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.domain.PollEventsRepository
import com.zendevia.player.common.widget.poll.domain.SendPollInteractionResult

internal class SendPollInteractionUseCase(
    private val feedElementId: String,
    private val pollEventsRepository: PollEventsRepository,
    private val logger: PlayerLogger,
) {
    /**
     * Callers get these values instead of the repository result; Failed keeps only the cause,
     * which may be null.
     */
    sealed interface Result {
        object Success : Result
        object AlreadyAnswered : Result
        data class Failed(val cause: String?) : Result
    }

    suspend operator fun invoke(id: String, selectedOption: String): SendPollInteractionUseCase.Result {
        logger.d("$feedElementId - Sending poll interaction - id: $id - selected option: $selectedOption")
        return when (val result = pollEventsRepository.pollInteract(id, selectedOption)) {
            is SendPollInteractionResult.AlreadyAnswered -> {
                SendPollInteractionUseCase.Result.AlreadyAnswered
            }

            is SendPollInteractionResult.Success -> {
                SendPollInteractionUseCase.Result.Success
            }

            is SendPollInteractionResult.Failed -> {
                // Only failures are logged at error level; an already-answered poll is returned
                // without an error log.
                logger.e("$feedElementId - Error sending poll interaction - ${result.cause}")
                SendPollInteractionUseCase.Result.Failed(result.cause)
            }
        }
    }
}

package com.zendevia.player.common.widget.triviagiveaway.domain.usecase

import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.triviagiveaway.domain.SendTriviaGiveawayAnswerResult
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository

/**
 * UseCase that allows to send Trivia Giveaway answer - returning a [Result].
 */
internal class SendTriviaGiveawayAnswerUseCase(
    private val feedElementId: String,
    private val giveawayEventsRepository: TriviaGiveawayEventsRepository,
    private val logger: PlayerLogger
) {
    /**
     * Null arguments go to the repository as empty values; this use case does no validation of its
     * own.
     */
    suspend operator fun invoke(
        id: String?,
        answers: List<TriviaGiveawayEventsRepository.SendAnswer>?,
        email: String?,
        name: String?
    ): Result {
        // Only the id is logged; email and name are not written to the log.
        logger.d("$feedElementId - Sending trivia giveaway answer - id: $id")
        // The when has no else branch, so any new SendTriviaGiveawayAnswerResult subtype must be
        // mapped here before it compiles.
        return when (val result = giveawayEventsRepository.sendTriviaGiveawayAnswer(id.orEmpty(), answers.orEmpty(), email.orEmpty(), name.orEmpty())) {
            is SendTriviaGiveawayAnswerResult.Success -> Result.Success
            is SendTriviaGiveawayAnswerResult.AlreadyAnswered -> Result.AlreadyAnswered
            is SendTriviaGiveawayAnswerResult.Failed -> {
                logger.e("$feedElementId - Error sending giveaway answer - ${result.cause}")
                // The repository's cause becomes errorMessage, which may be null.
                Result.Failed(result.cause)
            }
        }
    }

    /**
     * The outcome of sending trivia answer.
     */
    sealed interface Result {

        /**
         * When answer is successfully sent.
         */
        object Success : Result

        /**
         * When answer is already answered.
         */
        object AlreadyAnswered : Result

        /**
         * When get an error during sending an answer.
         */
        data class Failed(val errorMessage: String?) : Result
    }
}

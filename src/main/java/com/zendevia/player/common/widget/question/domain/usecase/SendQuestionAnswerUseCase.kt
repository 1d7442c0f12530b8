/*
 * Sends a question answer through the repository and maps the repository's three outcomes onto
 * this use case's own Result type. Each send is logged, and so is each failure, with the feed
 * element id as a prefix.
 */
package com.zendevia.player.common.widget.question.domain.usecase

import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.SendQuestionAnswerResult

internal class SendQuestionAnswerUseCase(
    private val feedElementId: String,
    private val questionEventsRepository: QuestionEventsRepository,
    private val logger: PlayerLogger,
) {

    /**
     * One case per repository outcome; Failed carries the cause as a nullable message.
     */
    sealed interface Result {
        object Success : Result
        object AlreadyAnswered : Result
        data class Failed(val errorMessage: String?) : Result
    }

    suspend operator fun invoke(
        id: String,
        answer: String,
        email: String?
    ): Result {
        logger.d("$feedElementId - Sending question answer - id: $id - answer: $answer")
        // Only the answer is trimmed; the id and email are passed on exactly as received, so any
        // whitespace around the email reaches the repository.
        val result = questionEventsRepository.sendQuestionAnswer(
            id = id,
            answer = answer.trim(),
            email = email,
        )
        return when (result) {
            is SendQuestionAnswerResult.Success -> Result.Success
            is SendQuestionAnswerResult.AlreadyAnswered -> Result.AlreadyAnswered
            is SendQuestionAnswerResult.Failed -> {
                logger.e("$feedElementId - Error sending question answer - ${result.cause}")
                Result.Failed(result.cause)
            }
        }
    }
}

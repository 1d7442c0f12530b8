/*
 * Sends a giveaway answer through the repository and maps the repository's
 * SendGiveawayAnswerResult onto this class's own Result. Each attempt is logged with
 * feedElementId, and failures are logged again with their cause.
 */
package com.zendevia.player.common.widget.giveaway.domain.usecase

import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.giveaway.domain.GiveawayEventsRepository
import com.zendevia.player.common.widget.giveaway.domain.SendGiveawayAnswerResult

internal class SendGiveawayAnswerUseCase(
    private val feedElementId: String,
    private val giveawayEventsRepository: GiveawayEventsRepository,
    private val logger: PlayerLogger
) {

    suspend operator fun invoke(
        id: String,
        email: String,
        name: String
    ): Result {
        logger.d("$feedElementId - Sending giveaway answer - id: $id")
        // Used as an expression with no else branch, so the when must cover every repository
        // outcome; a new outcome needs a branch here.
        return when (val result = giveawayEventsRepository.sendGiveawayAnswer(id, email, name)) {
            is SendGiveawayAnswerResult.Success -> Result.Success
            is SendGiveawayAnswerResult.AlreadyAnswered -> Result.AlreadyAnswered
            is SendGiveawayAnswerResult.Failed -> {
                // Only Failed is logged at error level; AlreadyAnswered is passed on as a normal
                // outcome.
                logger.e("$feedElementId - Error sending giveaway answer - ${result.cause}")
                Result.Failed(result.cause)
            }
        }
    }

    internal sealed interface Result {

        object Success : Result

        object AlreadyAnswered : Result

        /**
         * Holds the repository's cause as given, so it can be null.
         */
        data class Failed(val errorMessage: String?) : Result
    }
}

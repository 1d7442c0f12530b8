/*
 * Possible outcomes of sending trivia answers: success, already answered, or failure with a text
 * cause.
 */
package com.zendevia.player.common.widget.triviagiveaway.domain

sealed interface SendTriviaGiveawayAnswerResult {

    object Success : SendTriviaGiveawayAnswerResult
    object AlreadyAnswered : SendTriviaGiveawayAnswerResult
    class Failed(val cause: String) : SendTriviaGiveawayAnswerResult

}

/*
 * Outcome of answering a trivia giveaway: success with an ID, failure with an optional cause, or
 * already answered.
 */
package com.zendevia.player.common.widget.triviagiveaway.data.model

internal sealed interface TriviaGiveawayInteractionResult {
    data class Success(val id: String) : TriviaGiveawayInteractionResult

    data class Failure(val throwable: Throwable?) : TriviaGiveawayInteractionResult

    object AlreadyAnswered : TriviaGiveawayInteractionResult
}

/*
 * Outcome of a trivia giveaway interaction: success, or a failure that is no connection, timeout,
 * or an unknown error.
 */
package com.zendevia.channelconn.triviagiveaway

sealed interface LivestreamTriviaGiveawayInteractResult {
    object Success : LivestreamTriviaGiveawayInteractResult

    sealed interface Failure : LivestreamTriviaGiveawayInteractResult {
        object NoConnection : Failure
        object TimeOut : Failure
        data class UnknownError(val cause: String) : Failure
    }
}

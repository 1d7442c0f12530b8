/*
 * Models a poll interaction's outcome as one Success object or one of three Failure kinds.
 */
package com.zendevia.channelconn.poll

/**
 * The result of an livestream interaction
 */
sealed interface LivestreamPollInteractResult {
    sealed interface Failure : LivestreamPollInteractResult {
        object TimeOut : Failure
        object NoConnection : Failure
        /**
         * Holds a text cause for other failures.
         */
        data class UnknownError(val cause: String) : Failure
    }

    object Success : LivestreamPollInteractResult
}

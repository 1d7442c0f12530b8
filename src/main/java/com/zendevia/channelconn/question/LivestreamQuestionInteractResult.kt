package com.zendevia.channelconn.question

/**
 * A sealed interface representing the result of a livestream question interaction.
 * It can be either a success or a failure, with different types of failure outcomes.
 */
sealed interface LivestreamQuestionInteractResult {

    /**
     * A success result indicating the question interaction was successfully completed.
     */
    object Success : LivestreamQuestionInteractResult

    /**
     * A failure result indicating the question interaction failed.
     */
    sealed interface Failure : LivestreamQuestionInteractResult {

        /**
         * A failure due to an unknown error.
         *
         * @param cause A string representing the cause of the failure.
         */
        data class UnknownError(val cause: String) : Failure

        /**
         * A failure due to no connection.
         */
        object NoConnection : Failure

        /**
         * A failure due to a timeout.
         */
        object TimeOut : Failure
    }
}

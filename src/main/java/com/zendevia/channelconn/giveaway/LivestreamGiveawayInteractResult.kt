package com.zendevia.channelconn.giveaway

/**
 * Possible Giveaway interaction result
 */
sealed interface LivestreamGiveawayInteractResult {
    /**
     * Represents the success of the interaction
     */
    object Success : LivestreamGiveawayInteractResult

    /**
     * Represents a failure during interaction
     */
    sealed interface Failure : LivestreamGiveawayInteractResult {
        /**
         * Device has no available internet connection
         */
        object NoConnection : Failure

        /**
         * Interaction request timed out
         */
        object TimeOut : Failure

        /**
         * Represents a failure in which reason is unknown
         */
        data class UnknownError(val cause: String) : Failure
    }
}

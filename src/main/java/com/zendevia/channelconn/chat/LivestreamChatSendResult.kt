package com.zendevia.channelconn.chat

/**
 * A sealed interface representing the result of sending a chat message within a livestream data source.
 * This interface categorizes the outcomes of sending chat messages, from a successful send to different types of failures.
 * Use this interface to handle various outcomes in a controlled and type-safe way.
 */
public sealed interface LivestreamChatSendResult {

    /**
     * Represents a success result for sending a chat message.
     */
    public object Success : LivestreamChatSendResult

    /**
     * Represents a failure result for sending a chat message.
     */
    public sealed interface Failure : LivestreamChatSendResult {

        /**
         * Represents a failure result for sending a chat message due to a timeout.
         */
        public object TimeOut : Failure

        /**
         * Represents a failure result for sending a chat message due to no connection.
         */
        public object NoConnection : Failure

        /**
         * Represents a failure result for sending a chat message due to an unknown error.
         */
        public data class UnknownError(val cause: String) : Failure
    }
}

/*
 * Outcome of a connect attempt: Success, or one of four Failure kinds, of which only
 * ConnectionRejected carries a cause string.
 */
package com.zendevia.channelconn

sealed interface LivestreamWebSocketConnectResult {

    object Success : LivestreamWebSocketConnectResult

    sealed interface Failure : LivestreamWebSocketConnectResult {

        object NoConnectionError : Failure

        object UnknownConnectionError : Failure

        data class ConnectionRejected(val cause: String) : Failure

        object ConnectionTimeout : Failure

    }

}

/*
 * Username update outcome: success carries the new username; failure is no connection, timeout, or
 * an unknown error.
 */
package com.zendevia.channelconn.username

sealed interface LivestreamUsernameUpdateResult {
    data class Success(val newUsername: String) : LivestreamUsernameUpdateResult

    sealed interface Failure : LivestreamUsernameUpdateResult {
        object NoConnection : Failure
        object TimeOut : Failure
        data class UnknownError(val cause: String) : Failure
    }
}

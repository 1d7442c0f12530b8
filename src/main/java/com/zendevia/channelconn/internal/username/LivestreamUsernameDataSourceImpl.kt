/*
 * Sends username changes over the socket and exposes incoming username events. usernameEventFlow
 * is cold and passes each socket message to LivestreamUsernameFlow, which reads usernameStorage
 * through this instance. updateUsername sends an update_username message. On success it refreshes
 * the socket connect payload and records the new name in storage before returning a typed result.
 * Each failure outcome maps to its own result.
 */
package com.zendevia.channelconn.internal.username

import com.zendevia.channelconn.internal.LivestreamMessage
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.MessageSender
import com.zendevia.channelconn.internal.NoConnectionResponse
import com.zendevia.channelconn.internal.SendSuccess
import com.zendevia.channelconn.internal.SendTimedOut
import com.zendevia.channelconn.internal.SendWebSocketFailure
import com.zendevia.channelconn.username.LivestreamUsername
import com.zendevia.channelconn.username.LivestreamUsernameDataSource
import com.zendevia.channelconn.username.LivestreamUsernameStorage
import com.zendevia.channelconn.username.LivestreamUsernameUpdateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LivestreamUsernameDataSourceImpl(
    messageObservable: MessageObservable,
    private val messageSender: MessageSender,
    internal val usernameStorage: LivestreamUsernameStorage
) : LivestreamUsernameDataSource {

    override val usernameEventFlow: Flow<LivestreamUsername> =
        flow { messageObservable.messageFlow.collect(LivestreamUsernameFlow(this, this@LivestreamUsernameDataSourceImpl)) }

    override suspend fun updateUsername(username: String): LivestreamUsernameUpdateResult {
        val jsonPayload = mapOf("username" to username)
        // The when is an expression with no else branch, so every send outcome type must have a
        // branch here.
        return when (
            val result = messageSender.sendMessage(
                message = LivestreamMessage("update_username", jsonPayload, null)
            )
        ) {
            is SendSuccess -> {
                // Refresh the socket's connect payload after the username change
                (messageSender as LivestreamWebSocketConnection).let { connection ->
                    connection.webSocketClient.updatePayload(connection.buildConnectParams())
                }
                // The stored and returned name comes from the reply's "message" field, not from
                // the argument; the cast throws if that field is absent or not a string.
                val newUsername = result.responseMessage.payload["message"] as String
                usernameStorage.username = newUsername
                // Flags in storage that the current name was set by the user, alongside the name
                // written just above.
                usernameStorage.isUpdateUsernameByUser = true
                LivestreamUsernameUpdateResult.Success(
                    newUsername = newUsername
                )
            }
            is SendTimedOut -> LivestreamUsernameUpdateResult.Failure.TimeOut
            is NoConnectionResponse -> LivestreamUsernameUpdateResult.Failure.NoConnection
            is SendWebSocketFailure -> LivestreamUsernameUpdateResult.Failure.UnknownError(result.cause)
        }
    }

    companion object {
        val replyEvents: List<String> = listOf("phx_reply")
    }
}

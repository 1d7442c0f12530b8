/*
 * Fetches one page of a livestream's private chat history and wraps the outcome in
 * LivestreamHistoryPrivateMessagesApiResult. getMessages sends a GET request through the injected
 * HttpClient, parses a successful body as a JSON object and hands it to
 * LivestreamHistoryPrivateMessagesDeserializer. Both transport failures and parse exceptions are
 * returned as Failed rather than thrown.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages
import org.json.JSONObject

internal class LivestreamHistoryPrivateMessagesApi(private val httpClient: HttpClient) {

    companion object {
        private const val UNTIL_KEY = "until"
        private const val PRIVATE_MESSAGE_FORMAT = "private_message_format"
        private const val GUEST_ID = "guest_id"
        private fun buildEndpoint(livestreamId: String) = "/api/live_streams/$livestreamId/private_messages"
    }

    /**
     * Three query parameters are sent on every call. until goes through Double.toString, so 0.0
     * becomes "0.0". guestId goes out exactly as passed under guest_id. private_message_format is
     * always fixed to non_mobile.
     */
    suspend fun getMessages(
        livestreamId: String,
        until: Double = 0.0,
        guestId: String = ""
    ): LivestreamHistoryPrivateMessagesApiResult {
        val queryParams = mutableMapOf<String, String>()
        queryParams[UNTIL_KEY] = until.toString()
        queryParams[GUEST_ID] = guestId
        queryParams[PRIVATE_MESSAGE_FORMAT] = "non_mobile"

        // The when is an expression, so it must cover every RequestState case. Error passes its
        // exception on, and Success is parsed.
        return when (val state = httpClient.execute(
            HttpRequest.Builder(buildEndpoint(livestreamId))
                .method(HttpRequest.Method.GET)
                .queryParameters(queryParams)
                .build()
        )) {
            is RequestState.Error -> LivestreamHistoryPrivateMessagesApiResult.Failed(state.e)
            is RequestState.Success -> {
                // Malformed JSON or an entry missing a required field is reported as Failed.
                try {
                    val privateMessagesResponse = JSONObject(state.value)
                    val privateMessages: ChatMessages = LivestreamHistoryPrivateMessagesDeserializer
                        .deserialize(privateMessagesResponse)
                    LivestreamHistoryPrivateMessagesApiResult.Success(privateMessages)
                } catch (e: Exception) {
                    LivestreamHistoryPrivateMessagesApiResult.Failed(e)
                }
            }
        }
    }
}

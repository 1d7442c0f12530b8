/*
 * Fetches one page of a livestream's public chat history over HTTP and turns the outcome into a
 * LivestreamHistoryMessagesApiResult. getMessages builds a GET request, sends it through the
 * injected HttpClient, parses a successful body as a JSON object and passes it to
 * LivestreamHistoryMessagesDeserializer. Transport errors and parse errors both become Failed, so
 * parsing exceptions never reach the caller.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages
import org.json.JSONObject

internal class LivestreamHistoryMessagesApi(private val httpClient: HttpClient) {

    companion object {
        private const val UNTIL_KEY = "until"
        private fun buildEndpoint(livestreamId: String) = "/api/live_streams/$livestreamId/messages"
    }

    /**
     * until is the only query parameter and goes out through Double.toString, so the default 0.0
     * is sent as "0.0" and 125.0 as "125.0".
     */
    suspend fun getMessages(livestreamId: String, until: Double = 0.0): LivestreamHistoryMessagesApiResult {
        val queryParams = mutableMapOf<String, String>()
        queryParams[UNTIL_KEY] = until.toString()

        // The when is used as an expression, so it must cover every RequestState case; each one
        // maps to exactly one result.
        return when (val state = httpClient.execute(
            HttpRequest.Builder(buildEndpoint(livestreamId))
                .method(HttpRequest.Method.GET)
                .queryParameters(queryParams)
                .build()
        )) {
            is RequestState.Error -> LivestreamHistoryMessagesApiResult.Failed(state.e)
            is RequestState.Success -> {
                // A body that does not parse as a JSON object, or an approved entry missing a
                // required field, is reported as Failed.
                try {
                    val messagesResponse = JSONObject(state.value)
                    val chatMessages: ChatMessages = LivestreamHistoryMessagesDeserializer.deserialize(messagesResponse)
                    LivestreamHistoryMessagesApiResult.Success(chatMessages)
                } catch (e: Exception) {
                    LivestreamHistoryMessagesApiResult.Failed(e)
                }
            }
        }
    }
}

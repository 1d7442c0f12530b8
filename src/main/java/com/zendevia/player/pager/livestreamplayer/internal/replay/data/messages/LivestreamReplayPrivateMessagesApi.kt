/*
 * Fetches one page of private chat messages for a livestream replay over HTTP and wraps the
 * outcome in a result type. getMessages sends a GET to the stream's private messages path with
 * since, guest id and a fixed format as query parameters. On success the body is parsed as JSON
 * and passed to the deserializer; on error the client's exception goes into Failed.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject

internal class LivestreamReplayPrivateMessagesApi(
    private val httpClient: HttpClient,
) {

    suspend fun getMessages(
        livestreamId: String,
        since: Double = 0.0,
        guestId: String = "",
    ): LivestreamReplayPrivateMessagesApiResult {

        // since is turned into text with Double.toString, so 12.5 is sent as "12.5" and the
        // default as "0.0"; guestId is always sent, even when left at its default.
        val queryParams = mapOf(
            SINCE_KEY to since.toString(),
            GUEST_ID to guestId,
            PRIVATE_MESSAGE_FORMAT to "non_mobile"
        )

        val request = HttpRequest.Builder(buildEndpoint(livestreamId = livestreamId))
            .method(HttpRequest.Method.GET)
            .queryParameters(queryParams)
            .build()

        return when (val response = httpClient.execute(request)) {
            is RequestState.Error -> LivestreamReplayPrivateMessagesApiResult.Failed(response.e)
            is RequestState.Success -> {
                // If the body is not a JSON object, JSONObject throws JSONException; that
                // exception, and any the deserializer throws, leaves getMessages instead of
                // becoming Failed.
                val json = JSONObject(response.value)
                val messages = LivestreamReplayPrivateMessagesDeserializer.deserialize(json)
                LivestreamReplayPrivateMessagesApiResult.Success(messages)
            }
        }
    }

    companion object {
        private const val SINCE_KEY = "since"
        private const val PRIVATE_MESSAGE_FORMAT = "private_message_format"
        private const val GUEST_ID = "guest_id"
        /**
         * The livestream id is inserted as is, so "abc" gives
         * "/api/live_streams/abc/private_messages".
         */
        private fun buildEndpoint(livestreamId: String) =
            "/api/live_streams/${livestreamId}/private_messages"
    }
}

/*
 * Fetches one page of replay actions for a livestream with a GET request and maps the HTTP
 * client's result to LivestreamReplayActionsApiResult, passing successful bodies to
 * LivestreamReplayActionsDeserializer.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject

internal class LivestreamReplayActionsApi(private val httpClient: HttpClient) {

    suspend fun getActions(
        livestreamId: String, since: Double = 0.0
    ): LivestreamReplayActionsApiResult {
        // since goes into the query as Double text, so the default sends since=0.0; a body that is
        // not a JSON object makes JSONObject throw JSONException out of this call rather than
        // producing Failed.
        return when (
            val state = httpClient.execute(
                HttpRequest.Builder(buildEndpoint(livestreamId)).method(HttpRequest.Method.GET)
                    .queryParameters(mutableMapOf(SINCE_KEY to since.toString())).build()
            )
        ) {
            is RequestState.Error -> LivestreamReplayActionsApiResult.Failed(state.e)
            is RequestState.Success -> LivestreamReplayActionsApiResult.Success(
                LivestreamReplayActionsDeserializer.deserialize(JSONObject(state.value))
            )
        }
    }

    private companion object {
        const val SINCE_KEY = "since"

        private fun buildEndpoint(livestreamId: String) = "/api/live_streams/${livestreamId}/actions"
    }
}

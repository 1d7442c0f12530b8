/*
 * Fetches one page of a livestream's replay chat messages over HTTP. getMessages sends a GET with
 * the since cursor as a query parameter. It turns the client's RequestState into a
 * LivestreamReplayMessagesApiResult, and a successful body is parsed by
 * LivestreamReplayMessagesDeserializer.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject

internal class LivestreamReplayMessagesApi(
  private val httpClient: HttpClient
) {

  suspend fun getMessages(livestreamId: String, since: Double = 0.0): LivestreamReplayMessagesApiResult {
    val requestParams = mutableMapOf<String, String>().apply {
      // The cursor is sent as Double text, so since = 12.5 becomes since=12.5 and the default
      // becomes 0.0.
      put(SINCE_KEY, since.toString())
    }
    val request: HttpRequest =
      HttpRequest.Builder(endPoint = buildEndpoint(livestreamId))
        .method(HttpRequest.Method.GET)
        .queryParameters(requestParams)
        .build()
    return when (val result: RequestState = httpClient.execute(request)) {
      is RequestState.Error -> {
        LivestreamReplayMessagesApiResult.Failed(throwable = result.e)
      }

      is RequestState.Success -> {
        // A body that is not a JSON object makes this constructor throw, so the method exits with
        // an exception rather than a Failed result.
        val responseJson = JSONObject(result.value)
        LivestreamReplayMessagesApiResult.Success(
          messages = LivestreamReplayMessagesDeserializer.deserialize(
            responseJson = responseJson
          )
        )
      }
    }
  }

  companion object {

    private const val SINCE_KEY = "since"

    private fun buildEndpoint(livestreamId: String): String {
      return "/api/live_streams/$livestreamId/messages"
    }
  }
}

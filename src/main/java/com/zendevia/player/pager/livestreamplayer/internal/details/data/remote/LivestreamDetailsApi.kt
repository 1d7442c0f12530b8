/*
 * Fetches one livestream's details over HTTP and returns the outcome as a
 * LivestreamDetailsApiResult. getDetails builds a GET request for the id's path and runs it
 * through the injected HttpClient. On success it parses the response body with Gson into
 * LivestreamDetailsRemoteModel. Request errors and JSON syntax errors both come back as Failed, so
 * callers branch on the sealed result.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model.LivestreamDetailsRemoteModel

internal class LivestreamDetailsApi(
    private val httpClient: HttpClient,
    private val gson: Gson
) {
    suspend fun getDetails(livestreamId: String): LivestreamDetailsApiResult {
        val requestResult = HttpRequest.Builder(buildEndpoint(livestreamId))
            .method(HttpRequest.Method.GET)
            .build()
            .let { httpClient.execute(it) }
        return when (requestResult) {
            is RequestState.Error -> LivestreamDetailsApiResult.Failed(requestResult.e)
            is RequestState.Success -> {
                // Only JsonSyntaxException is turned into Failed here; any other exception thrown
                // while parsing propagates to the caller of getDetails.
                try {
                    val livestreamDetail = gson.fromJson(
                        requestResult.value,
                        LivestreamDetailsRemoteModel::class.java
                    )
                    LivestreamDetailsApiResult.Success(livestreamDetail)
                } catch (e: JsonSyntaxException) {
                    LivestreamDetailsApiResult.Failed(e)
                }
            }
        }
    }

    companion object {
        /**
         * The id is interpolated as given with no encoding, so "abc" yields
         * "/api/live_streams/abc/detail".
         */
        private fun buildEndpoint(livestreamId: String): String {
            return "/api/live_streams/$livestreamId/detail"
        }
    }
}

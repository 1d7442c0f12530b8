/*
 * Fetches and submits poll votes over HTTP, returning a copy of the given poll with option tallies
 * and a total taken from the server's reply. Both public calls get a refreshed token, stop with
 * Failed if it is invalid, and send an uncached JSON request to a path built from the poll id.
 * They then parse the reply's tally object through the shared deserialize helpers.
 */
package com.zendevia.player.common.widget.poll.data.service

import com.zendevia.authentication.Authenticator
import com.zendevia.authentication.Token
import com.zendevia.common.Interaction
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.common.widget.poll.data.model.PollSubmitResult
import com.zendevia.player.common.widget.poll.data.model.PollTallyFetchResult
import org.json.JSONObject

internal class PollInteractionService(
    private val guestId: String,
    private val authenticator: Authenticator,
    private val httpClient: HttpClient
) {

    private fun buildFetchEndpoint(id: String): String {
        return "/api/interactions/" + id + "/tally"
    }

    private fun buildSubmitEndpoint(id: String): String {
        return "/api/interactions/" + id + "/submit_response"
    }

    /**
     * Returns Failed without any network call when the refreshed token is invalid; an HTTP error
     * becomes Failed carrying the client's throwable.
     */
    suspend fun fetchTally(poll: Interaction.Poll): PollTallyFetchResult {
        val token: Token = authenticator.getRefreshedToken()
        if (!token.isValid()) return PollTallyFetchResult.Failed(Throwable("invalid Token"))

        val headers = token.buildHeaders(mapOf(
            KEY_CONTENT_TYPE to VALUE_CONTENT_TYPE_JSON
        ))
        val request = HttpRequest.Builder(buildFetchEndpoint(poll.id))
            .headers(headers)
            .useCache(false)
            .method(HttpRequest.Method.GET)
            .build()

        return when(val state = httpClient.execute(request)) {
            is RequestState.Success -> {
                // A reply that is not a JSON object, or that has no tally object, makes the
                // org.json parser throw, and that exception leaves this method rather than
                // becoming Failed.
                PollTallyFetchResult.Success(deserializeTally(JSONObject(state.value), poll))
            }
            is RequestState.Error -> {
                return PollTallyFetchResult.Failed(state.e)
            }
        }
    }

    suspend fun submitInteraction(poll: Interaction.Poll, value: String): PollSubmitResult {
        val token: Token = authenticator.getRefreshedToken()
        if (!token.isValid()) return PollSubmitResult.Failed(Throwable("invalid Token"))

        val headers = token.buildHeaders(mapOf(
            KEY_CONTENT_TYPE to VALUE_CONTENT_TYPE_JSON
        ))
        // The body holds the constructor's guest id under guest_id and the caller's value under
        // value.
        val body = JSONObject()
        body.put("guest_id", guestId)
        body.put(KEY_VALUE, value)

        val request = HttpRequest.Builder(buildSubmitEndpoint(poll.id))
            .headers(headers)
            .body(body.toString())
            .useCache(false)
            .method(HttpRequest.Method.POST)
            .build()

        return when(val state = httpClient.execute(request)) {
            is RequestState.Success -> {
                PollSubmitResult.Success(deserializeTally(JSONObject(state.value), poll))
            }
            is RequestState.Error -> {
                // Only status 422 maps to AlreadyAnswered; every other error code keeps the
                // client's throwable in Failed.
                return if (state.code == HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY) {
                    PollSubmitResult.AlreadyAnswered
                } else {
                    PollSubmitResult.Failed(state.e)
                }
            }
        }
    }

    private fun deserializeOptionsTally(data: JSONObject, poll: Interaction.Poll): List<Interaction.Poll.PollOption> {
        return poll.options.map {
            // Each option's tally is looked up with its text as the key, defaulting to 0, so with
            // tally {"Yes":3,"No":1,"total":4} the options Yes, No and Maybe get 3, 1 and 0.
            it.copy(tally = data.optInt(it.text, 0))
        }
    }

    /**
     * The total is read from the server's total field rather than summed from the options, and it
     * is 0 when absent.
     */
    private fun deserializeTotal(data: JSONObject): Int {
        return data.optInt("total", 0)
    }

    private fun deserializeTally(data: JSONObject, interaction: Interaction.Poll): Interaction.Poll {
        val tallyData = data.getJSONObject(KEY_TALLY)
        return interaction.copy(
            options = deserializeOptionsTally(tallyData, interaction),
            total = deserializeTotal(tallyData)
        )
    }


    companion object {
        private const val KEY_CONTENT_TYPE = "Content-Type"
        private const val KEY_VALUE = "value"
        private const val KEY_TALLY = "tally"
        private const val VALUE_CONTENT_TYPE_JSON = "application/json"
        private const val HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY = 422 // This error code represents already having voted on this poll
    }
}

/*
 * Sends a user's trivia giveaway answers, email and name as a JSON POST to one interaction's
 * submit_response endpoint and maps the reply to a TriviaGiveawayInteractionResult.
 * submitInteraction runs in a fixed order: it refreshes the token, builds headers and a JSON body,
 * sends an uncached request, then translates the RequestState. An HTTP 422 error counts as the
 * interaction already being answered, and any other error becomes a Failure carrying the client's
 * throwable.
 */
package com.zendevia.player.common.widget.triviagiveaway.data.service

import com.zendevia.authentication.Authenticator
import com.zendevia.authentication.Token
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.common.widget.triviagiveaway.data.model.TriviaGiveawayInteractionResult
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import org.json.JSONArray
import org.json.JSONObject

internal class TriviaGiveawayInteractionService(
    private val guestId: String,
    private val authenticator: Authenticator,
    private val httpClient: HttpClient
) {

    suspend fun submitInteraction(
        id: String,
        answers: List<TriviaGiveawayEventsRepository.SendAnswer>,
        email: String,
        name: String
    ): TriviaGiveawayInteractionResult {
        val token: Token = authenticator.getRefreshedToken()

        // The token is checked before anything is built, so no HTTP call is made when the
        // refreshed token is invalid.
        if (!token.isValid()) {
            return TriviaGiveawayInteractionResult.Failure(Throwable("invalid Token"))
        }

        // The JSON content type is given to the token's buildHeaders, so the auth headers and the
        // content type go out together on the POST.
        val headers = token.buildHeaders(mapOf(KEY_CONTENT_TYPE to VALUE_CONTENT_TYPE_JSON))

        // Each SendAnswer becomes an object such as {"option_set_id":"s1","answer":"B"}, in list
        // order. An empty answers list still sends an empty array.
        val answersJsonArray = JSONArray()
        answers.forEach { answer ->
            answersJsonArray.put(
                JSONObject().apply {
                    put(KEY_OPTION_SET_ID, answer.optionSetId)
                    put(KEY_ANSWER, answer.answer)
                }
            )
        }

        // For example, guest "g1" with one answer gives
        // {"guest_id":"g1","answers":[{...}],"email":...,"name":...}.
        val body = JSONObject().apply {
            put("guest_id", guestId)
            put(KEY_ANSWERS, answersJsonArray)
            put(KEY_EMAIL, email)
            put(KEY_NAME, name)
        }

        val request = HttpRequest.Builder(endPoint = buildEndpoint(id))
            .headers(headers)
            .body(body.toString())
            .useCache(useCache = false)
            .method(HttpRequest.Method.POST)
            .build()

        return when (val state = httpClient.execute(request)) {
            is RequestState.Success -> {
                TriviaGiveawayInteractionResult.Success(
                    id = id,
                )
            }

            is RequestState.Error -> {
                // A 422 status is read as a repeat submission rather than a fault, so callers can
                // tell it apart from real failures.
                if (state.code == HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY) {
                    TriviaGiveawayInteractionResult.AlreadyAnswered
                } else {
                    TriviaGiveawayInteractionResult.Failure(state.e)
                }
            }
        }
    }

    companion object {

        private const val KEY_CONTENT_TYPE = "Content-Type"
        private const val VALUE_CONTENT_TYPE_JSON = "application/json"

        private const val KEY_OPTION_SET_ID = "option_set_id"
        private const val KEY_ANSWER = "answer"

        private const val KEY_ANSWERS = "answers"
        private const val KEY_EMAIL = "email"
        private const val KEY_NAME = "name"

        private const val HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY = 422

        private fun buildEndpoint(id: String): String {
            return "/api/interactions/$id/submit_response"
        }

    }
}

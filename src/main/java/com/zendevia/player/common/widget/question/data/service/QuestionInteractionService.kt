/*
 * Submits a viewer's answer to a question as an authenticated JSON POST and turns the HTTP outcome
 * into a QuestionInteractionResult. submitInteraction first refreshes the token, then builds
 * headers from that token plus a JSON content type. The body holds the guest id, the answer value
 * and an optional email. The request is sent uncached to the question's submit endpoint, and an
 * error response is split into AlreadyAnswered or Failed by its status code.
 */
package com.zendevia.player.common.widget.question.data.service

import com.zendevia.authentication.Authenticator
import com.zendevia.authentication.Token
import com.zendevia.common.Interaction
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.player.common.widget.question.data.model.QuestionInteractionResult
import org.json.JSONObject

internal class QuestionInteractionService(
    private val guestId: String,
    private val authenticator: Authenticator,
    private val httpClient: HttpClient
) {
    suspend fun submitInteraction(
        question: Interaction.Question,
        value: String,
        email: String?
    ): QuestionInteractionResult {
        // The token is refreshed before every submission, and an invalid one returns Failed before
        // any request is built or sent.
        val token = authenticator.getRefreshedToken()
        if (!token.isValid()) {
            return QuestionInteractionResult.Failed(Throwable("invalid Token"))
        }

        val responseContentHeaders = hashMapOf(
            KEY_CONTENT_TYPE to VALUE_CONTENT_TYPE_JSON
        )
        val headers = token.buildHeaders(responseContentHeaders)

        val jsonObj = JSONObject().apply {
            put("guest_id", guestId)
            put(KEY_VALUE, value)
            // When email is null the key is left out of the body entirely, rather than sent with a
            // null value.
            email?.let { put(KEY_EMAIL, it) }
        }

        val request = HttpRequest.Builder(buildEndpoint(question.id))
            .headers(headers)
            .body(jsonObj.toString())
            .useCache(false)
            .method(HttpRequest.Method.POST)
            .build()

        val response = httpClient.execute(request)
        return when (response) {
            is RequestState.Success -> QuestionInteractionResult.Success(question)

            is RequestState.Error -> {
                // A 422 status is reported as AlreadyAnswered instead of a failure; any other
                // error code passes the client's exception through in Failed.
                if (response.code == HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY) {
                    QuestionInteractionResult.AlreadyAnswered
                } else {
                    QuestionInteractionResult.Failed(response.e)
                }
            }
        }
    }

    companion object {
        private const val KEY_VALUE = "value"
        private const val KEY_CONTENT_TYPE = "Content-Type"
        private const val KEY_EMAIL = "email"
        private const val VALUE_CONTENT_TYPE_JSON = "application/json"
        private const val HTTP_ERROR_CODE_UNPROCESSABLE_ENTITY = 422

        /**
         * For example, an id of "q1" gives "/api/interactions/q1/submit_response".
         */
        private fun buildEndpoint(interactionId: String) =
            "/api/interactions/$interactionId/submit_response"
    }
}

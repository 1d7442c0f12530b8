/*
 * Sends a gateway password to the server and turns the HTTP outcome into a GatewayUnlockResult.
 * validatePassword runs on the IO dispatcher, posts the password as JSON to an endpoint built from
 * the id, and maps status codes to result cases. The sealed result types let callers cover every
 * outcome in an exhaustive when.
 */
package com.zendevia.player.common.widget.gateway.data

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class GatewayRemoteService(
    private val httpClient: HttpClient,
) {

    suspend fun validatePassword(
        id: String,
        password: String,
    ): GatewayUnlockResult = withContext(Dispatchers.IO) {
        val parametersMap = mapOf(KEY_ACCESS_CODE to password)
        val endpoint = buildEndpoint(id)
        // The password goes in the access_code field of the JSON body. Caching is turned off so
        // every attempt reaches the server.
        val request = HttpRequest.Builder(endpoint)
            .method(HttpRequest.Method.POST)
            .body(JSONObject(parametersMap).toString())
            .useCache(false)
            .build()
        // Status 400 maps to InvalidPassword and 401 to Unauthorized; any other error code wraps
        // the error's throwable in UnknownError. On success the response body is not read.
        return@withContext when (val httpResponse = httpClient.execute(request)) {
            is RequestState.Error -> {
                when (httpResponse.code) {
                    HTTP_CODE_400 -> GatewayUnlockResult.Error.InvalidPassword
                    HTTP_CODE_401 -> GatewayUnlockResult.Error.Unauthorized
                    else -> GatewayUnlockResult.Error.UnknownError(httpResponse.e)
                }
            }
            is RequestState.Success -> {
                return@withContext GatewayUnlockResult.Success
            }
        }
    }

    sealed interface GatewayUnlockResult {
        object Success : GatewayUnlockResult
        sealed interface Error : GatewayUnlockResult {
            data class UnknownError(val e: Throwable) : Error
            object InvalidPassword : Error
            object Unauthorized : Error
        }
    }

    companion object {
        private const val KEY_ACCESS_CODE = "access_code"
        private const val HTTP_CODE_400 = 400
        private const val HTTP_CODE_401 = 401
        /**
         * For id "42" this yields "/api/videos/42/access"; the id is inserted as given.
         */
        private fun buildEndpoint(id: String) = buildString {
            append("/api/videos/")
            append(id)
            append("/access")
        }
    }
}

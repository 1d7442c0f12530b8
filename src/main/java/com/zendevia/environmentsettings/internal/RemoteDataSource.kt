/*
 * Sends an authenticated GET to the settings endpoint and reports the result as a FetchOutcome. A
 * transport error gives RequestFailure, a blank body gives EmptyResponse, and a body that fails to
 * parse gives ParseFailure. Otherwise it returns a SuccessResult holding both the parsed config
 * and the raw body.
 */
package com.zendevia.environmentsettings.internal

import com.zendevia.authentication.Authenticator
import com.zendevia.environmentsettings.internal.log.EnvironmentSettingsLogWriter
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONException

internal class RemoteDataSource(
    private val authenticator: Authenticator,
    private val httpClient: HttpClient,
    private val logger: EnvironmentSettingsLogWriter,
    private val configDeserializer: EnvironmentConfigDeserializer
) {

    private suspend fun buildRequest(): HttpRequest {
        // A refreshed token is requested for every request, and the auth headers are built from
        // it.
        val headers = authenticator.getRefreshedToken().buildHeaders()

        return HttpRequest.Builder(endPoint = REQUEST_PATH)
            .headers(headers)
            .method(HttpRequest.Method.GET)
            .build()
    }

    suspend fun fetchEnvironmentSettings(): FetchOutcome {
        val request = buildRequest()
        // The when is exhaustive over the two RequestState cases handled here, so each response
        // maps to exactly one outcome.
        return when (val httpResponse = httpClient.execute(request)) {
            is RequestState.Error -> {
                logger.w("Error fetching the environment settings")
                RequestFailure
            }
            is RequestState.Success -> {
                val response = httpResponse.value
                // A body of only whitespace also counts as empty and is never given to the parser.
                if (response.isBlank()) {
                    logger.e("Invalid response error")
                    EmptyResponse
                } else {
                    try {
                        val config = configDeserializer.parseEnvironmentConfig(response)
                        // The raw response is kept next to the parsed config so the repository can
                        // cache that exact text.
                        SuccessResult(config, response)
                    } catch (e: JSONException) {
                        logger.e("Error parsing the environment settings", throwable = e)
                        ParseFailure
                    }
                }
            }
        }
    }

    private companion object {
        const val REQUEST_PATH = "/api/env_settings"
    }
}

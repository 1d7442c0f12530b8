/*
 * Downloads config text over HTTP after refreshing the auth token, and returns either
 * SuccessResult or FailedResult instead of throwing. External configs come from an absolute URL
 * and send the token's headers without Authorization; internal ones come from a path built from
 * the video id and send the Authorization header. Both methods refresh the token first and stop
 * early if it is invalid.
 */
package com.zendevia.datatracking.internal.config.remote

import com.zendevia.authentication.Authenticator
import com.zendevia.datatracking.internal.log.DataTrackingLogWriter
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState

internal class RemoteConfigFetcher(
    private val authenticator: Authenticator,
    private val httpClient: HttpClient,
    private val logger: DataTrackingLogWriter
) {

    suspend fun fetchExternalConfig(config: ExternalEventConfig): ConfigResult {

        // An empty URL fails before any token refresh or network call.
        if (config.configFileUrl.isEmpty()) {
            return FailedResult(IllegalArgumentException("The config url is empty!"))
        }
        val token = authenticator.getRefreshedToken()
        if (!token.isValid()) {
            logger.e("Error: File was not downloaded because of token")
            return FailedResult(IllegalStateException("File was not downloaded!"))
        }

        val headers = token.buildHeadersWithoutAuthorization()

        // Caching is turned off, so every call downloads the file again.
        return httpClient.execute(
            HttpRequest.Builder(endPoint = "")
                .headers(headers)
                .fullUrl(config.configFileUrl)
                .useCache(false)
                .method(HttpRequest.Method.GET)
                .build()
        ).let {
            // Each request state maps directly onto a config result type: errors are logged at
            // error level, and response bodies at verbose level.
            when (it) {
                is RequestState.Error -> {
                    logger.e("Error: ${it.e}")
                    FailedResult(it.e)
                }

                is RequestState.Success -> {
                    logger.v("Success: ${it.value}")
                    SuccessResult(it.value)
                }
            }
        }
    }

    suspend fun fetchInternalConfig(config: InternalEventConfig): ConfigResult {
        val token = authenticator.getRefreshedToken()
        // Unlike the external path, an invalid token is not logged here.
        if (!token.isValid()) {
            return FailedResult(IllegalStateException("File was not downloaded!"))
        }
        // The token must still be valid, and the Authorization header is sent.
        val headers =  token.buildHeaders()
        // For id 42 the endpoint is /api/videos/42/pixels, with the config's query parameters
        // added.
        return httpClient.execute(
            HttpRequest.Builder(endPoint = "/api/videos/${config.id}/pixels")
                .headers(headers)
                .queryParameters(config.queryParameters)
                .method(HttpRequest.Method.GET)
                .useCache(false)
                .build()
        ).let {
            when (it) {
                is RequestState.Error -> {
                    logger.e("Error: ${it.e}")
                    FailedResult(it.e)
                }

                is RequestState.Success -> {
                    logger.v("Success: ${it.value}")
                    SuccessResult(it.value)
                }
            }

        }
    }
}

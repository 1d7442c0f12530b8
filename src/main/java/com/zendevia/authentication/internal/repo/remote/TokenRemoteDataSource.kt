/*
 * Requests tokens from the "/oauth/token" endpoint and turns each response into a RefreshOutcome.
 * The public fetchToken builds the parameter map, choosing a guest grant or a refresh-token grant.
 * It then hands the map to the private overload, which sends it as a JSON POST and maps the
 * resulting RequestState. Error states with an HTTP status are split by code; those without one
 * are classified by walking the exception's cause chain. A success body that Gson parses to null
 * becomes Unavailable, and no state is kept between calls.
 */
package com.zendevia.authentication.internal.repo.remote

import com.zendevia.authentication.AuthenticatorConfigProvider
import com.zendevia.authentication.internal.TokenResult
import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.google.gson.Gson
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import com.zendevia.useragent.UserAgentInfoHelper
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

internal class TokenRemoteDataSource(
    private val userAgentInfoHelper: UserAgentInfoHelper,
    private val httpClient: HttpClient,
    private val logger: AuthenticationLogWriter,
    private val gson: Gson,
    private val configProvider: AuthenticatorConfigProvider,
) {

    /**
     * A null token gives grant_type "guest" with no refresh_token key, while a token "abc" gives
     * grant_type "refresh_token" and refresh_token "abc".
     */
    suspend fun fetchToken(
        oldRefreshToken: String?,
    ): RefreshOutcome = hashMapOf<String, String>()
        .apply {
            this["scope"] = "openid"
            this["client_id"] = configProvider.clientId
            this["guest_uid"] = configProvider.userId
            // The partner_user_id key is left out entirely when hostUserId is null, rather than
            // sent with an empty value.
            configProvider.hostUserId
                ?.let { this["partner_user_id"] = it }

            when (oldRefreshToken) {
                null -> this["grant_type"] = "guest"
                else -> {
                    this["grant_type"] = "refresh_token"
                    this["refresh_token"] = oldRefreshToken
                }
            }
        }.let { fetchToken(params = it, hadPreviousToken = oldRefreshToken != null) }

    /**
     * hadPreviousToken reaches only the 401 branch, so Forbidden can tell a rejected refresh token
     * from a rejected guest request.
     */
    private suspend fun fetchToken(
        params: Map<String, String>,
        hadPreviousToken: Boolean,
    ): RefreshOutcome {
        // All parameters, including any refresh token, go in the JSON body of a POST, with
        // caching turned off.
        val request = HttpRequest.Builder(endPoint = "/oauth/token")
            .headers(
                mapOf(
                    "Accept" to "application/json",
                    "User-Agent" to userAgentInfoHelper.getUserAgentInfo(),
                )
            )
            .body(gson.toJson(params))
            .useCache(false)
            .method(HttpRequest.Method.POST)
            .doOutput(true)
            .build()

        return when (val requestState = httpClient.execute(request)) {
            is RequestState.Error -> {
                logger.e("Fetching token from network failed: ${requestState.e} - message: ${requestState.e.message}")

                when {
                    // A positive code means the server answered; a zero or negative code is
                    // treated as a failure before any HTTP status, so the exception is classified
                    // instead.
                    requestState.code > 0 ->
                        when (requestState.code) {
                            // For example, 401 gives Forbidden, 422 gives Unauthorized, and 500
                            // gives HttpError(500, message).
                            401 -> Forbidden(hadPreviousToken)
                            422 -> Unauthorized.INSTANCE
                            else -> HttpError(requestState.code, requestState.message)
                        }

                    else -> {
                        val cause = requestState.e.classifyFailure()
                        // "Network error" stands in when the exception carries no message.
                        NetworkError(cause, requestState.e.message ?: "Network error")
                    }
                }
            }

            is RequestState.Success -> {
                logger.i("Fetching token from network success")

                // Gson returns null for an empty body, and that case becomes Unavailable instead
                // of a Success holding null.
                gson
                    .fromJson(requestState.value, TokenResult::class.java)
                    ?.let { Success(it) }
                    ?: Unavailable.INSTANCE
            }
        }
    }

    // Walks the cause chain and maps the first recognised network exception to a failure kind.
    private fun Throwable.classifyFailure(): NetworkFailure {
        var t: Throwable? = this
        while (t != null) {
            // ConnectException and NoRouteToHostException extend SocketException, so they must be
            // matched before the generic SocketException branch or they would never be reached.
            when (t) {
                is UnknownHostException -> return NetworkFailure.DNS_FAILURE
                is SocketTimeoutException -> return NetworkFailure.TIMEOUT
                is ConnectException -> return NetworkFailure.CONNECTION_REFUSED
                is NoRouteToHostException -> return NetworkFailure.NO_CONNECTIVITY
                is SSLException -> return NetworkFailure.SSL_ERROR
                is SocketException -> {
                    // A plain SocketException counts as no connectivity only when its message
                    // mentions "unreachable" in any case; otherwise the loop moves on to its
                    // cause.
                    if (t.message?.contains("unreachable", ignoreCase = true) == true) {
                        return NetworkFailure.NO_CONNECTIVITY
                    }
                }
            }
            t = t.cause
        }
        // Reached when no exception in the chain matches a known kind, including a chain of only
        // unrelated exceptions.
        return NetworkFailure.UNKNOWN
    }
}

/*
 * Resolves an authentication token by reading cached token JSON from local storage and returning
 * it when the access-token validator accepts it, otherwise requesting a new one from the remote
 * data source. The remote path first tries the stored refresh token, but only when the refresh
 * validator accepts it, and then makes up to two requests without one, turning each remote result
 * into a TokenOutcome. Successful remote results are written back under the same storage key that
 * getToken reads, so a later call can reuse them. Both the cached and the fetched paths pass
 * through buildToken, which adds the bearer header, user agent, session id and language list.
 */
package com.zendevia.authentication.internal.repo

import com.zendevia.authentication.AuthenticatorConfigProvider
import com.zendevia.authentication.Token
import com.zendevia.authentication.TokenOutcome
import com.zendevia.authentication.internal.TokenResult
import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import com.zendevia.authentication.internal.repo.local.TokenLocalRepository
import com.zendevia.authentication.internal.repo.remote.Forbidden
import com.zendevia.authentication.internal.repo.remote.HttpError
import com.zendevia.authentication.internal.repo.remote.NetworkError
import com.zendevia.authentication.internal.repo.remote.Success
import com.zendevia.authentication.internal.repo.remote.TokenRemoteDataSource
import com.zendevia.authentication.internal.repo.remote.Unauthorized
import com.zendevia.authentication.internal.repo.remote.Unavailable
import com.zendevia.authentication.internal.validator.TokenValidator
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.logger.LogTarget
import com.zendevia.useragent.UserAgentInfoHelper
import com.zendevia.utility.EnvironmentInfoProvider

/**
 * Two separate validators are injected, one for the access token and one for the refresh token,
 * and both are given the same parsed result.
 */
internal class TokenRepository(
    private val localTokenService: TokenLocalRepository,
    private val remoteTokenService: TokenRemoteDataSource,
    private val accessTokenValidator: TokenValidator,
    private val userAgentInfoHelper: UserAgentInfoHelper,
    private val authenticatorConfigProvider: AuthenticatorConfigProvider,
    private val refreshTokenValidator: TokenValidator,
    private val logger: AuthenticationLogWriter,
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val localeProvider: LocaleProvider
) {

    /**
     * Returns a cached token without a network call when it passes validation; otherwise it hands
     * any usable refresh token to fetchRemoteToken.
     */
    suspend fun getToken(): TokenOutcome {
        // Read the stored token JSON and parse it when present
        val storedJson = localTokenService.storage.getString("9a99e1cd-e133-4ca0-9157-1ea7832340c5")
        localTokenService.logger.v("LocalTokenService -> $storedJson")
        // An empty stored string counts as nothing stored and yields null, which both validators
        // then receive; a successful fetch with a null result also stores an empty string.
        val tokenResult: TokenResult? = if (storedJson.length > 0) {
            val parsed = localTokenService.gson.fromJson(storedJson, TokenResult::class.java)
            localTokenService.logger.v("LocalTokenService -> $parsed")
            parsed
        } else {
            null
        }

        if (accessTokenValidator.isValid(tokenResult)) {
            // The non-null assertion assumes the access-token validator rejects a null result.
            return TokenOutcome.Success(buildToken(tokenResult!!))
        }

        // A refresh token the validator rejects becomes null, so fetchRemoteToken skips straight
        // to the requests made without a refresh token.
        val refreshToken = if (refreshTokenValidator.isValid(tokenResult)) tokenResult?.refreshToken else null

        return fetchRemoteToken(refreshToken)
    }

    /**
     * Builds the language header with the SDK locale first, followed by the device locales that do
     * not start with it; for example SDK en_US and device list "en-US,fr-FR" give "en-US,fr-FR",
     * since en-US is dropped from the device part and re-added at the front.
     */
    private fun buildToken(result: TokenResult): Token {
        // Build user language: language code + system locale languages
        val deviceLanguages = environmentInfoProvider.systemCommaSeparatedLocales
        // Locale.toString joins language and country with an underscore, so it is turned into a
        // hyphen before the prefix comparison and output.
        val sdkLanguage = localeProvider.getLocale().toString().replace('_', '-')
        val filteredDeviceLanguages = deviceLanguages
            .split(",")
            .filterNot { it.startsWith(sdkLanguage) }
            .joinToString(",")
        val userLanguage = "$sdkLanguage,$filteredDeviceLanguages"

        // The access token is sent with a "bearer " prefix, and the session id is read from the
        // config provider on every build.
        return Token(
            authToken = "bearer ${result.accessToken}",
            userAgent = userAgentInfoHelper.getUserAgentInfo(),
            sessionId = authenticatorConfigProvider.sessionId,
            locale = userLanguage
        )
    }

    /**
     * Runs at most one refresh-token request followed by at most two requests without one, and
     * returns on the first result that is not retried.
     */
    private suspend fun fetchRemoteToken(refreshToken: String?): TokenOutcome {
        // Try with refresh token first if provided
        if (refreshToken != null) {
            // Success, Unavailable and non-4xx HTTP errors end the call here; Forbidden,
            // Unauthorized, NetworkError and 4xx HTTP errors fall through to the requests without
            // a refresh token.
            when (val result = remoteTokenService.fetchToken(refreshToken)) {
                is Success -> {
                    // Persisting before building the token lets the next getToken read this result
                    // from storage.
                    localTokenService.storage.setValue(
                        "9a99e1cd-e133-4ca0-9157-1ea7832340c5",
                        result.tokenResult?.toJson() ?: ""
                    )
                    return TokenOutcome.Success(buildToken(result.tokenResult!!))
                }

                is Forbidden -> {
                    // If forbidden with refresh token, fall through to try without it
                    logger.e("Forbidden with refresh token, will retry without it")
                }

                is NetworkError -> {
                    // If network error with refresh token, fall through to try without it
                    logger.e("Network error with refresh token: ${result.cause} - ${result.message}, will retry without it")
                }

                is HttpError -> {
                    // If HTTP error with refresh token, try classifying it
                    // Client errors (4xx) should fall through to try without refresh token
                    // Other errors should return immediately
                    logger.e("HTTP error with refresh token: ${result.code} - ${result.message}")
                    // The range is inclusive, so a 401 falls through to the retries while a 503
                    // returns ServerError at once.
                    if (result.code in clientErrorRange) {
                        // For 4xx client errors, fall through to the retry loop below
                    } else {
                        return TokenOutcome.Failure.ServerError("Server error: ${result.code} - ${result.message}")
                    }
                }

                is Unavailable -> {
                    logger.e("Fetching token failed, status code was 200, but got null body")
                    // Unavailable means unexpected null body, return failure immediately
                    return TokenOutcome.Failure.ServerError("Server returned empty response")
                }

                is Unauthorized -> {
                    // If Unauthorized with refresh token, fall through to try without it
                    logger.e("InvalidOauthAppId with refresh token, will retry without it")
                }
            }
        }

        // Try up to 2 times without refresh token
        var lastNetworkError: TokenOutcome.Failure.NetworkError? = null

        // The return statements inside this inline lambda leave fetchRemoteToken itself, so only
        // NetworkError leads to a second attempt.
        repeat(2) {
            when (val result = remoteTokenService.fetchToken(null)) {
                is Success -> {
                    localTokenService.storage.setValue(
                        "9a99e1cd-e133-4ca0-9157-1ea7832340c5",
                        result.tokenResult?.toJson() ?: ""
                    )
                    return TokenOutcome.Success(buildToken(result.tokenResult!!))
                }

                is Forbidden -> {
                    // Terminal error - return immediately
                    logger.e(
                        "Fetching token failed, you don't have access to FW eco-system. Please check the host app credentials.",
                        target = LogTarget.EXTERNAL
                    )

                    // Forbidden without a refresh token is treated as a credential problem and
                    // logged to the external target.
                    return TokenOutcome.Failure.InvalidCredentials("Invalid credentials, please check client_id configuration")
                }

                is Unauthorized -> {
                    // Terminal error - return immediately
                    logger.e(
                        "Fetching token failed, invalid OAuth app id (client_id).",
                        target = LogTarget.EXTERNAL
                    )
                    return TokenOutcome.Failure.InvalidOauthAppId("Invalid OAuth app id, please check client_id configuration")
                }

                is Unavailable -> {
                    logger.e("Fetching token failed, status code was 200, but got null body")
                    return TokenOutcome.Failure.ServerError("Server returned empty response")
                }

                is NetworkError -> {
                    logger.e("Network error: ${result.cause} - ${result.message}")
                    // Only the most recent network error is kept; after two network failures it is
                    // the value returned.
                    lastNetworkError =
                        TokenOutcome.Failure.NetworkError("Network error (${result.cause}): ${result.message}")
                    // Continue to next retry attempt
                }

                is HttpError -> {
                    logger.e("HTTP error: ${result.code} - ${result.message}")
                    // Both branches give ServerError and differ only in the message prefix: 502
                    // reads "Server error: 502 - …" and 404 reads "HTTP error: 404 - …".
                    return if (result.code in serverErrorRange) {
                        TokenOutcome.Failure.ServerError("Server error: ${result.code} - ${result.message}")
                    } else {
                        TokenOutcome.Failure.ServerError("HTTP error: ${result.code} - ${result.message}")
                    }
                }
            }
        }

        // All retries exhausted, return the last network error
        return lastNetworkError ?: TokenOutcome.Failure.Unknown("Unknown error occurred while fetching token")
    }

    /**
     * The IntRange bounds are inclusive, covering 400 to 499 and 500 to 599.
     */
    companion object {
        private val clientErrorRange = IntRange(400, 499)
        private val serverErrorRange = IntRange(500, 599)
    }
}

/*
 * Serves as the refresh callback for Ktor bearer auth: it asks MemberDataLogic to refresh the
 * access token, then reads the tokens back from SavedStrings. The refresh has to finish before the
 * read, because the returned pair is whatever SavedStrings holds after the refresh. Any failure in
 * either step returns null and prints the error message.
 */
package com.dalnenia.shkmalls.share.di

import app.storage.SavedStrings
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import kotlin.coroutines.cancellation.CancellationException

internal class RefreshCredentials(
    private val memberDataLogic: Lazy<MemberDataLogic>,
    private val savedStrings: Lazy<SavedStrings>
) : suspend (RefreshTokensParams) -> BearerTokens? {
    override suspend fun invoke(provider: RefreshTokensParams): BearerTokens? {
        try {
            // Any Throwable from the refresh other than cancellation yields null, which tells Ktor's
            // bearer auth that no new tokens are available.
            memberDataLogic.value.refreshAccessToken()
        }catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // turning into a null result.
            throw e
        }catch (e: Throwable) {
            println("rest call refresh token fail ${e.message}")
            return null
        }

        try {
            // As in CredentialsProvider, the second stored value becomes the access token and the
            // first becomes the refresh token, and a missing value becomes an empty string.
            return BearerTokens(savedStrings.value.second ?: "", savedStrings.value.first ?: "")
        }catch (e: Throwable) {
            println("rest call refresh token fail ${e.message}")
            return null
        }
    }
}

/*
 * Supplies Ktor bearer tokens read from SavedStrings, with its second value as the access token
 * and its first as the refresh token.
 */
package com.dalnenia.shkmalls.share.di

import app.storage.SavedStrings
import io.ktor.client.plugins.auth.providers.BearerTokens

internal class CredentialsProvider(val savedStrings: Lazy<SavedStrings>) : suspend () -> BearerTokens {
    override suspend fun invoke(): BearerTokens {
        // A missing value becomes an empty string, so a token pair is always returned.
        return BearerTokens(savedStrings.value.second ?: "", savedStrings.value.first ?: "")
    }

}

/*
 * Contract for obtaining a refreshed Token, either bare or wrapped in a TokenOutcome.
 */
package com.zendevia.authentication

interface Authenticator {
    suspend fun getRefreshedToken(): Token
    suspend fun getRefreshedTokenWithDetails(): TokenOutcome
}

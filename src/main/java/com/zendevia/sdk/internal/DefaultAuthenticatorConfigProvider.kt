/*
 * Immutable holder passing the client id, user id, optional host user id and session id to the
 * authenticator.
 */
package com.zendevia.sdk.internal

import com.zendevia.authentication.AuthenticatorConfigProvider

data class DefaultAuthenticatorConfigProvider(
    override val clientId: String,
    override val userId: String,
    override val hostUserId: String?,
    override val sessionId: String
) : AuthenticatorConfigProvider

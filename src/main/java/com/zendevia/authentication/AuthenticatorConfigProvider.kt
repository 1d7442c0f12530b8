package com.zendevia.authentication

/** Who asks for the token: the OAuth client, the SDK's guest id and the host's own user id. */
interface AuthenticatorConfigProvider {
    val clientId: String
    val userId: String
    val hostUserId: String?
    val sessionId: String
}

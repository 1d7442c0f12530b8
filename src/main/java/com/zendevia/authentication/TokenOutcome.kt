/*
 * Models a token request's result as either a Success holding a Token or one of several Failure
 * kinds, each with a message. Both levels are sealed, so a when over them can be exhaustive
 * without an else branch.
 */
package com.zendevia.authentication

public sealed interface TokenOutcome {
    public data class Success(
        public val token: Token,
    ) : TokenOutcome

    public sealed interface Failure : TokenOutcome {
        public val message: String

        public data class ServerError(
            override val message: String,
        ) : Failure

        public data class InvalidCredentials(
            override val message: String,
        ) : Failure

        public data class InvalidOauthAppId(
            override val message: String,
        ) : Failure

        public data class NetworkError(
            override val message: String,
        ) : Failure

        public data class Unknown(
            override val message: String,
        ) : Failure
    }
}

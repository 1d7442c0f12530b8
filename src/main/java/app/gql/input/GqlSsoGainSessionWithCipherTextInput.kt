/*
 * Carries the one cipher text string sent to gain an SSO session.
 */
package app.gql.input

data class GqlSsoGainSessionWithCipherTextInput(
    val cipherText: String
)

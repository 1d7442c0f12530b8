/*
 * Carries the PIN string that is sent for verification.
 */
package app.gql.input

data class GqlVerifyPinInput(
    val pin: String
)

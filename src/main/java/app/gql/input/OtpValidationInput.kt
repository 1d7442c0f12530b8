/*
 * Pairs a request id with the token given for OTP validation.
 */
package app.gql.input

data class OtpValidationInput(
    val requestId: kotlin.String,
    val token: kotlin.String
) {
    override fun toString(): kotlin.String =
        "GqlOtpValidationInput(requestId=$requestId, token=$token)"
}

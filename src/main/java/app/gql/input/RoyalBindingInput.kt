/*
 * Carries a single SSO token for the binding request.
 */
package app.gql.input

data class RoyalBindingInput(
    val ssoToken: kotlin.String
) {
    override fun toString(): kotlin.String =
        "GqlBindingRoyalInput(ssoToken=$ssoToken)"
}

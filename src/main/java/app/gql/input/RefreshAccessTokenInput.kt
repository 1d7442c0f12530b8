/*
 * Wraps a refresh token string as the only field of this input.
 */
package app.gql.input

data class RefreshAccessTokenInput (
    val refreshToken: String
)
{
    override fun toString(): String
    {
        return "GqlRefreshAccessTokenInput(refreshToken=$refreshToken)"
    }
}

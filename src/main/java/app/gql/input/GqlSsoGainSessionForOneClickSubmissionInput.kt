/*
 * Holds the single brand ID for a one-click submission session request.
 */
package app.gql.input

data class GqlSsoGainSessionForOneClickSubmissionInput(
    val brandId: Int,
)

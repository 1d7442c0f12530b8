/*
 * Pairs the new password with the old one for a password change request.
 */
package app.gql.input

data class GqlKsChangePasswordInput(
    val newPassword: String,
    val oldPassword: String
)

/*
 * Rejects missing passwords, sends a change-password mutation through an API resolved from the IAM
 * scope, and turns the IAM1003 error code into a typed exception before reading the success flag.
 */
package app.logic

import app.defaults.DefaultBaseModelAlt
import app.flow2.getData
import app.flow2.hasErrorCode
import app.gql.input.KsChangePasswordInput
import app.graphql.ChangePasswordMutation
import app.iam.IamScopeComponent

class ChangePasswordLogic : IamScopeComponent() {

    /**
     * @throws PasswordException.CurrentPasswordException
     * @throws PasswordException.NullPasswordException
     */
    suspend fun changePassword(oldPassword: String?, newPassword: String?): Boolean {
        // Empty strings are rejected the same as nulls, so an empty value for either password
        // throws before any request is sent.
        if (newPassword.isNullOrEmpty() || oldPassword.isNullOrEmpty()) throw PasswordException.NullPasswordException()
        val response = passwordApi.mutate(
            ChangePasswordMutation(
                ksChangePasswordInput = KsChangePasswordInput(
                    newPassword = newPassword,
                    currentPassword = oldPassword
                )
            )
        )
        val errors = response.errors
        // This error check runs before the data is read, so IAM1003 becomes
        // CurrentPasswordException, while any other error code falls through to getData.
        if (errors != null && hasErrorCode("IAM1003", errors)) throw PasswordException.CurrentPasswordException()
        return response.getData("ksChangePassword").registration.success
    }

    /**
     * Resolved from the IAM scope on first use rather than at construction.
     */
    private val passwordApi: DefaultBaseModelAlt by lazy { scope.get() }

    sealed class PasswordException : Exception() {

        /**
         * Invalid Credential for error code : IAM1003
         */
        data class CurrentPasswordException(override val message: String = "Invalid Credential") : PasswordException()

        /**
         * Null or empty newPassword or oldPassword
         */
        data class NullPasswordException(override val message: String = "null password") : PasswordException()
    }

}

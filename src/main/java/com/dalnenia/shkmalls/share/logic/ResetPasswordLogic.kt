/*
 * Sends a change-password mutation through the injected member repository and returns its boolean
 * result. Missing input and the iam1003Code API error are turned into typed exceptions.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.ChangePasswordMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.extension.containsErrorCode
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
import app.gql.input.GqlKsChangePasswordInput
import org.koin.core.component.inject

class ResetPasswordLogic : IamScopeComponent() {

    private val memberRepository by inject<MemberRequestRepository>()

    /**
     * Callers can catch these to tell missing input apart from a rejected current password.
     */
    sealed class ResetPasswordException : Exception() {
        data class NullPasswordException(override val message: String) : ResetPasswordException()
        data class CurrentPasswordException(override val message: String) : ResetPasswordException()
    }

    suspend fun changePassword(currPassword: String?, newPassword: String?): Boolean {
        // Empty strings are rejected like null, so no mutation is sent unless both passwords have
        // content.
        if (newPassword.isNullOrEmpty() || currPassword.isNullOrEmpty()) throw ResetPasswordException.NullPasswordException("null password")
        val input = GqlKsChangePasswordInput(newPassword, currPassword)
        val response = memberRepository.sendMutation(ChangePasswordMutation(input))
        val errors = response.errors
        // This check runs before throwApiResponseException, so that error code surfaces as
        // CurrentPasswordException instead of going through the generic handling.
        if (errors != null && errors.containsErrorCode(Constant.ApiCode.Error.IAM.iam1003Code)) throw ResetPasswordException.CurrentPasswordException("Invalid Credential")
        return response.throwApiResponseException("ksChangePassword").registration.ksChangePassword
    }
}

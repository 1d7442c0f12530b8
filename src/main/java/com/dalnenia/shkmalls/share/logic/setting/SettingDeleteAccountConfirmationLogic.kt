/*
 * Deletes the signed-in member's account through a GraphQL mutation, then tears down the local
 * session. deleteAccount checks the password locally, maps the optional UI reason to the GraphQL
 * enum, and sends the delete mutation. When the server confirms, it deregisters the push device,
 * clears stored login tokens and logs out; otherwise it throws. Dependencies are resolved lazily
 * through Koin injection.
 */
package com.dalnenia.shkmalls.share.logic.setting

import app.gql.input.GqlMemberDeleteAccountV2Input
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.AccountAuthenticationMutation
import com.dalnenia.shkmalls.share.DeleteAccountMutation
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.setting.DeleteAccountReason
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountConfirmationLogic.SettingDeleteAccountConfirmationException.InvalidPasswordException
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryJ
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.PushTokenRepository
import com.dalnenia.shkmalls.share.repository.setting.SettingRepository
import com.dalnenia.shkmalls.share.type.GqlAuthorizeType
import com.dalnenia.shkmalls.share.type.GqlDeleteAccountReason
import com.dalnenia.shkmalls.share.type.GqlLoginType
import errors.MissingDataException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SettingDeleteAccountConfirmationLogic: KoinComponent {

    private val settingRepository: SettingRepository by inject()
    private val repository: GuestRequestRepositoryJ by inject()
    private val memberAuthorizeRepository: MemberAuthorizeRepository by inject()
    private val memberDataLogic: MemberDataLogic by inject()
    private val userLogic: UserLogic by inject()
    private val pushTokenRepository: PushTokenRepository by inject()
    private val loginTokenDataHelper: LoginTokenDataHelper by inject()

    /**
     * Sealed, so callers can match on InvalidPasswordException to tell a password problem apart
     * from other failures.
     */
    sealed class SettingDeleteAccountConfirmationException : Exception() {
        data class InvalidPasswordException(override val message: String) : SettingDeleteAccountConfirmationException()
    }

    /**
     * Sends a MYPROFILE password authentication mutation and returns the server's memberAuthorize
     * flag; a false flag is returned as is, not thrown.
     */
    @Throws(InvalidPasswordException::class)
    private suspend fun isMemberAuthorize(requestId: String, credential: String): Boolean {
        val queryResponse = memberAuthorizeRepository.sendMutation(
            AccountAuthenticationMutation(
                authorizeType = GqlAuthorizeType.MYPROFILE,
                credential = credential,
                loginType = GqlLoginType.PASSWORD,
                requestId = requestId,
            )
        )

        // A response without data or without an authentication field falls through to the
        // exception below.
        queryResponse.data?.authentication?.let {
            return it.memberAuthorize
        }

        throw InvalidPasswordException("Wrong password")
    }

    suspend fun deleteAccount(
        password: String?,
        reason: DeleteAccountReason?,
    ) {
        // Both checks run before any network call. A 13-character password throws here, while a
        // 12-character one is sent on; an empty string passes both checks.
        if (password == null) {
            throw InvalidPasswordException("null password")
        } else if (password.length > 12) {
            throw InvalidPasswordException("max password length is 12")
        }

        // Only the Others reason carries free text; for every other reason, and for null, remark
        // stays null.
        val remark = (reason as? DeleteAccountReason.Others)?.description
        val gqlReason = when(reason) {
            DeleteAccountReason.AccountNoLongerInUse -> GqlDeleteAccountReason.NO_LONGER_IN_USE
            DeleteAccountReason.BadExperienceWithApp -> GqlDeleteAccountReason.BAD_EXPERIENCE
            DeleteAccountReason.ChangeOfRegisteredPhoneNumber -> GqlDeleteAccountReason.CHANGE_PHONE_NUMBER
            DeleteAccountReason.DuplicateAccounts -> GqlDeleteAccountReason.DUPLICATE_ACCOUNT
            is DeleteAccountReason.Others -> GqlDeleteAccountReason.OTHER
            DeleteAccountReason.PersonalReason -> GqlDeleteAccountReason.PERSONAL_REASON
            null -> null
        }

        // presentIfNotNull omits otherReason and reason from the input when they are null instead
        // of sending them as null. The result is read as response data, so registration is taken
        // from the value that throwApiResponseException returns.
        val result = settingRepository.sendMutation(
            DeleteAccountMutation(GqlMemberDeleteAccountV2Input(
                otherReason = Optional.presentIfNotNull(remark),
                password = password,
                reason = Optional.presentIfNotNull(gqlReason),
            ))
        ).throwApiResponseException()

        // Local cleanup happens only after the server reports the account as deleted.
        if (result.registration.deleteAccountV2) {
            // Device details are read before tokens are cleared and the member is logged out.
            val deviceToken = memberDataLogic.getDeviceToken()
            val deviceId = memberDataLogic.getOrCreateDeviceId()
            val mobileCarrier = memberDataLogic.getCarrierName()
            // A failed deregistration does not stop the local sign-out
            runCatching {
                pushTokenRepository.deregisterDeviceInfo(deviceId, deviceToken, mobileCarrier)
            }
            // Tokens are cleared before logout, whether or not the deregistration above succeeded.
            loginTokenDataHelper.clearTokens()
            memberDataLogic.logout()
        } else {
            // A false result leaves the local session untouched and reports
            // DeleteAccountFailErrorCode.
            throw MissingDataException("Account is not deleted", IAMSectionErrorCode.DeleteAccountFailErrorCode)
        }
    }

}

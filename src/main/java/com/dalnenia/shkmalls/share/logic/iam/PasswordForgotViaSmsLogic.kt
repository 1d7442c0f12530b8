/*
 * Handles the SMS branch of password recovery, reading the shared dataStore inherited from
 * PasswordForgotScopeComponent. Two flows expose the country code and whether a link may be sent.
 * fetchTncUrl loads the terms URL through the onboarding service, and sendSmsLink sends the reset
 * link through the guest request store. sendSmsLink reads the quota and token already held in
 * dataStore, so both must be set before it is called.
 */
package com.dalnenia.shkmalls.share.logic.iam

import com.dalnenia.shkmalls.share.ForgotPasswordSendLinkMutation
import com.dalnenia.shkmalls.share.StaticContentAppTncQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.iam.PasswordForgotScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.type.GqlForgotPasswordChannel
import errors.MissingDataException
import app.guest.request.GuestRequestStore
import app.gql.input.GqlSendForgotPasswordLinkInput
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import onboarding.OnboardingService
import org.koin.core.component.inject

class PasswordForgotViaSmsLogic : PasswordForgotScopeComponent() {

    /**
     * Koin resolves both dependencies on the first .value access, not when the object is built.
     */
    private val guestRequestRepository: Lazy<GuestRequestStore> = inject()
    private val sessionRepository: Lazy<OnboardingService> = inject()

    @OptIn(ExperimentalCoroutinesApi::class)
    val countryCode
        get() = dataStore.countryCode.filterNotNull().mapLatest {
            it.code
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    val enableToSendLink
        get() = dataStore.resetPasswordQuota.mapLatest { it != 0 }

    suspend fun fetchTncUrl(): String {
        val queryResponse = sessionRepository.value.sendQuery(StaticContentAppTncQuery())
        return queryResponse.throwApiResponseException("fetchAppTnc").general.appTnc
    }

    suspend fun sendSmsLink(): Boolean {

        // Repeats the enableToSendLink check, so a call made while sending is disabled throws
        // before any request is sent.
        if (dataStore.resetPasswordQuota.value == 0) {
            throw MissingDataException(
                msg = "cannot access this feature",
                errorCode = IAMSectionErrorCode.NoResetPasswordQuotaErrorCode.code,
            )
        }

        val mutationResponse = guestRequestRepository.value.sendMutation(
            ForgotPasswordSendLinkMutation(
                GqlSendForgotPasswordLinkInput(
                    channel = GqlForgotPasswordChannel.SMS,
                    token = dataStore.forgetPasswordToken.value ?: throw MissingDataException(
                        msg = "cannot found forget password token",
                        errorCode = IAMSectionErrorCode.MissingForgetPasswordTokenErrorCode.code,
                    )
                )
            )
        )

        // The operation label is passed with the response, and sendLink is read from the nested
        // registration payload.
        return mutationResponse.throwApiResponseException(
            "forgotPasswordSendLinkByApi"
        ).registration.ksForgotPassword.sendLink

    }
}

/*
 * Runs the forgot-password flow for a mobile number. The entered number and its country code are
 * first saved to the shared dataStore and their length is checked for the region. A
 * forgot-password request then runs, and the token it returns is used to ask the server to email a
 * reset link. checkMemberExitAndSendEmailLink reads the number, country code and turnstile token
 * from dataStore, so storeMemberMobileData (called by canStartResetPassword) must run before it.
 * The country code list is fetched on its own through a separate repository.
 */
package com.dalnenia.shkmalls.share.logic.iam

import app.gql.input.GqlRequestForgotPasswordV2Input
import app.gql.input.GqlSendForgotPasswordLinkInput
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import app.guest.request.GuestRequestStore
import app.validation.MobileNumberValidator
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.CountryCodeQuery
import com.dalnenia.shkmalls.share.ForgotPasswordSendLinkMutation
import com.dalnenia.shkmalls.share.RequestForgotPasswordMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.iam.PasswordForgotScopeComponent
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.extension.containsErrorCode
import com.dalnenia.shkmalls.share.extension.dataconvert.toCountryCodes
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.type.GqlForgotPasswordChannel
import org.koin.core.component.inject

class PasswordForgotLogic : PasswordForgotScopeComponent() {

    abstract class PasswordForgotException(
        override val message: String,
    ) : Exception(message) {
        /**
         * Has a private constructor, so every throw reuses the one shared instance; callers can
         * tell this case apart from other failures.
         */
        class TurnstileTokenException private constructor() : PasswordForgotException("turnstile token error") {
            companion object {
                val instance = TurnstileTokenException()
            }
        }
    }

    private val guestRequestRepository: GuestRequestStore by inject()

    private val mobileValidator by inject<MobileNumberValidator>()

    private val countryCodeRepository: GuestRequestRepositoryImpl by inject()

    /**
     * The input is stored before it is validated, so dataStore holds the latest entry even when it
     * fails the check. The when has a branch for each CountryCode, so a new region needs its own
     * expected length here.
     */
    suspend fun canStartResetPassword(countryCode: CountryCode, text: String): Boolean {
        this.storeMemberMobileData(
            countryCode = countryCode,
            mobileNumber = text
        )

        return when (countryCode) {
            CountryCode.HongKong -> mobileValidator.isMobileNumberLengthValid(8, text, false)
            CountryCode.Macau -> mobileValidator.isMobileNumberLengthValid(8, text, false)
            CountryCode.China -> mobileValidator.isMobileNumberLengthValid(11, text, false)
            CountryCode.Taiwan -> mobileValidator.isMobileNumberLengthValid(9, text, false)
        }
    }

    /**
     * Precondition: a mobile number must already be stored, or this throws. If no turnstile token
     * is present, tresp is sent as absent.
     */
    suspend fun checkMemberExitAndSendEmailLink(): Boolean {
        val token = dataStore.turnstileToken
        val mobileNumber = dataStore.mobileNumber.value ?: throw Exception("no mobile number")
        val countryCode = dataStore.countryCode.value.code
        val gqlInput = GqlRequestForgotPasswordV2Input(
            phone = mobileNumber,
            phonePrefix = countryCode,
            tresp = Optional.presentIfNotNull(token)
        )
        val requestForgotPasswordMutation = RequestForgotPasswordMutation(gqlInput)
        val requestForgotPasswordResponse =
            guestRequestRepository.sendMutation(mutation = requestForgotPasswordMutation)
        // Checked before throwApiResponseException, so the turnstile error code becomes
        // TurnstileTokenException and does not end up in the generic API error path.
        requestForgotPasswordResponse.errors?.let { errors ->
            if (errors.containsErrorCode(Constant.ApiCode.Error.IAM.iam1022Code)) {
                throw PasswordForgotException.TurnstileTokenException.instance
            }
        }
        val result =
            requestForgotPasswordResponse.throwApiResponseException("requestForgotPasswordByApi")
        val requestV2Result = result.registration.ksForgotPassword.requestV2
        val sendLinkPasswordToken = requestV2Result.token

        val isSent = sendForgetPasswordEmilLink(
            token = sendLinkPasswordToken
        )

        // The masked email, token and remaining SMS count are published only when the link is
        // reported sent. On false, dataStore keeps its earlier values.
        if (isSent) {
            dataStore.maskMemberEmail.emit(requestV2Result.email)
            dataStore.forgetPasswordToken.emit(sendLinkPasswordToken)
            dataStore.resetPasswordQuota.emit(requestV2Result.remainingSMSRequestCount)
        }
        return isSent
    }

    /**
     * Errors in the query response are thrown, and the pick list entries are mapped with
     * toCountryCodes.
     */
    suspend fun fetchCountryCodeList(): List<CountryCode> {
        val query = CountryCodeQuery()
        val response = countryCodeRepository.sendQuery(query = query)
        val result = response.throwApiResponseException("getCountryCodeList")
        val pickItems = result.pickList.countryCode

        return pickItems.toCountryCodes()
    }

    /**
     * Takes the token returned by the request step and asks for delivery over the EMAIL channel.
     * It returns the server's sendLink flag and throws on API errors.
     */
    suspend fun sendForgetPasswordEmilLink(token: String): Boolean {

        val gqlInput = GqlSendForgotPasswordLinkInput(
            channel = GqlForgotPasswordChannel.EMAIL,
            token = token
        )
        val mutation = ForgotPasswordSendLinkMutation(gqlInput)
        val response = guestRequestRepository.sendMutation(mutation)
        val result = response.throwApiResponseException("forgotPasswordSendLinkByApi")
        return result.registration.ksForgotPassword.sendLink
    }

    /**
     * The raw number is kept for the later request, and the masked form is kept for display.
     */
    suspend fun storeMemberMobileData(
        countryCode: CountryCode,
        mobileNumber: String
    ) {

        val currentMobileData = UserMobileDataDisplayable(
            countryCode = countryCode,
            mobileNumber = mobileNumber
        ).maskMobileNumber()
        dataStore.mobileNumber.emit(mobileNumber)
        dataStore.maskMemberPhone.emit(currentMobileData.mobileNumber)
        dataStore.countryCode.emit(countryCode)
    }
}

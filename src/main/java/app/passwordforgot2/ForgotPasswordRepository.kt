/*
 * Runs the mobile-number forgot-password flow. sendEmailCode stores the entered number, its masked
 * form and the input type in dataStore. forgotPasswordByMobile reads these, requests a
 * forgot-password token with the stored turnstile response, and sends an email link with that
 * token. Only when the send succeeds does it store the email, token and remaining SMS count that
 * AuthSettingsRepository.forgotPasswordBySms reads later. Country codes come from a separate
 * pre-logon query mapped into a list.
 */
package app.passwordforgot2

import app.cards.screen.CardsScreenBase
import app.flow2.ResponseUtils
import app.graphql.CountryCodeQuery
import app.graphql.ForgotPasswordSendLinkMutation
import app.graphql.RequestForgotPasswordMutation
import app.gql.input.AuthChannel
import app.gql.input.GqlRequestForgotPasswordV2Input
import app.gql.input.GqlSendForgotPasswordLinkInput
import app.iam.PasswordForgotScopeComponent
import app.mapping.ListMapper
import app.shell.ShellActivity
import app.validation.LengthValidator
import i4.r_2
import otp.datastore.PhoneInput
import app.share.usermobiledata.UserMobileData

class ForgotPasswordRepository : PasswordForgotScopeComponent() {
    private val authService: CardsScreenBase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.resolve(null, null, CardsScreenBase::class)
    }
    private val configService: LengthValidator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.resolve(null, null, LengthValidator::class)
    }
    private val countryService: ShellActivity by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.resolve(null, null, ShellActivity::class)
    }

    /**
     * Turnstile rejection is reported through one shared instance, so callers can match on the
     * type; the message is fixed.
     */
    sealed class TurnstileException : Exception("turnstile token error") {
        override val message = "turnstile token error"
        class DefaultTurnstileException private constructor() : TurnstileException() {
            companion object {
                val instance: DefaultTurnstileException = DefaultTurnstileException()
            }
        }
    }

    /**
     * The number is stored before its length is checked, so dataStore is updated even when the
     * check returns false.
     */
    suspend fun validateForgotToken(phoneInput: PhoneInput, token: String): Boolean {
        sendEmailCode(phoneInput, token)

        // Expected number length per phone input type.
        return when (phoneInput) {
            PhoneInput.EMY_PMC -> configService.checkLength(8, token, false)
            PhoneInput.MY_REGISTERED -> configService.checkLength(8, token, false)
            PhoneInput.OVERSEA -> configService.checkLength(11, token, false)
            PhoneInput.STAGING -> configService.checkLength(9, token, false)
        }
    }

    suspend fun forgotPasswordByMobile(): Boolean {
        // A null tresp selects r_2.a_2; any stored value is wrapped with r_2.b_2 before it is
        // sent.
        val current = dataStore.tresp
        // The number must already have been stored by sendEmailCode, or this throws before any
        // network call.
        val mobileNumber = dataStore.mobileNumber.value ?: throw Exception("no mobile number")

        val result = authService.runPreLogon(
            RequestForgotPasswordMutation(
                GqlRequestForgotPasswordV2Input(
                    mobileNumber = mobileNumber,
                    countryCode = dataStore.phoneService.value.dialCode,
                    turnStileTokenResponse = if (current == null) r_2.a_2 else r_2.b_2(current)
                )
            )
        )

        val errors = result.errors
        // IAM1022 is checked before requireData so that a turnstile failure raises
        // TurnstileException rather than going through the generic data check.
        val failedTurnstileError = errors != null && ResponseUtils.hasErrorCode("IAM1022", errors)

        if (failedTurnstileError) throw TurnstileException.DefaultTurnstileException.instance

        val forgot = ResponseUtils.requireData(result, "requestForgotPasswordByApi")
            .registration
            .result.request

        // The token just returned is used at once to send the email link.
        val isSent = sendForgetPasswordEmail(forgot.token)

        // The stored email, token and count change only on a successful send. A failed send leaves
        // the earlier values in place and returns false.
        if (isSent) {
            dataStore.emailService.emit(forgot.email)
            dataStore.tokenService.emit(forgot.token)
            dataStore.remainingCountService.emit(forgot.remainingSMSRequestCount)
            return true
        }

        return false
    }

    /**
     * The pick-list items are passed to ListMapper.mapCountryCodes as they come.
     */
    suspend fun getCountryCodes() = ListMapper.mapCountryCodes(
        ResponseUtils.requireData(countryService.runPreLogonFlow(CountryCodeQuery()), "getCountryCodeList")
            .pickList.items
    )

    suspend fun sendForgetPasswordEmail(token: String): Boolean {
        val input = GqlSendForgotPasswordLinkInput(
            channel = AuthChannel.EMAIL,
            token = token
        )

        val response = authService.runPreLogon(
            ForgotPasswordSendLinkMutation(input)
        )

        val data = ResponseUtils.requireData(response, "forgotPasswordSendLinkByApi")
        return data.registration.result.success
    }

    /**
     * Despite the name, this only writes to dataStore and makes no network call.
     */
    suspend fun sendEmailCode(phoneInput: PhoneInput, token: String) {
        val mobileNumber = UserMobileData(phoneInput, token)
        val masked = mobileNumber.masked()

        // The raw entered number is stored here, and the masked form from UserMobileData goes to
        // sendMobileService.
        dataStore.mobileNumber.emit(token)
        dataStore.sendMobileService.emit(masked.mobileNumber)
        dataStore.phoneService.emit(phoneInput)
    }
}

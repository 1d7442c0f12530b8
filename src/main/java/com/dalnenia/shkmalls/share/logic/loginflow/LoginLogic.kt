/*
 * Logs a member in with either a saved biometric token or a password, then stores the returned
 * tokens, reloads the profile, copies it into the registration-form data stores and syncs
 * favourite malls. Both login paths build a GqlMemberLoginV2Input from the stored country code and
 * device id plus the phone and request id from otpRequestLogic. They send it on the pre-logon
 * client, map known error codes through checkLoginErrors, and then call refreshUserData followed
 * by updateFavoriteMall. State shared with other flow steps lives in data stores such as
 * userMobileDataStore, registrationFormDataStore, firstTimeLoginDataStore and
 * redirectLoginScopeDataStore. A first-time login is reported by throwing
 * IsFirstTimeLoginException from inside refreshUserData, after tokens are saved; the redirect,
 * referrer clearing and favourite-mall update are then skipped.
 */
package com.dalnenia.shkmalls.share.logic.loginflow

import com.apollographql.apollo.api.Error
import com.dalnenia.shkmalls.share.BiometricTokenLoginMutation
import com.dalnenia.shkmalls.share.CheckFirstTimeLoginMutation
import com.dalnenia.shkmalls.share.PasswordLoginMutation
import com.dalnenia.shkmalls.share.UpdateFavouriteMallMutation
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.errors.frontend.IAMSectionErrorCode
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.registrationform.DistrictSelector
import com.dalnenia.shkmalls.share.data.iam.registrationform.RegistrationFormTitle
import com.dalnenia.shkmalls.share.data.iam.registrationform.Residential
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.LoginMemberStatus
import com.dalnenia.shkmalls.share.data.myprofile.MyProfileDetail
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.ReferrerHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.iam.OtpRequestLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.type.GqlLoginType
import errors.MissingDataException
import app.gql.input.GqlMemberLoginV2Input
import app.gql.input.GqlPhoneInput
import org.koin.core.component.inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Suppress("TooManyFunctions")
class LoginLogic
    : IamScopeComponent() {

    private val sharedRequestRepository: SharedRequestRepositoryImpl by inject()
    val memberDataLogic: MemberDataLogic by inject()
    val otpRequestLogic: OtpRequestLogic by inject()
    private val iamLogic: IAMLogic by inject()
    val userLogic: UserLogic by inject()
    private val staticContentRepository: StaticContentRepository by inject()
    private val loginTokenDataHelper: LoginTokenDataHelper by inject()
    private val favouriteMallRepository: FavouriteMallRepository by inject()

    var lastResult: Any? = null

    // Collects the string errorCode from each GraphQL error's extensions, treating a null list as
    // empty. The if order sets precedence: a response with both IAM1003 and IAM1007 throws
    // LoginFailException, not SUSPEND. Unrecognised codes return without throwing, leaving the
    // response to the caller's next step.
    private fun checkLoginErrors(errors: List<Error>?) {
        val errorCodes = errors.orEmpty().mapNotNull { it.extensions?.get("errorCode") as? String }
        val accountLock = errorCodes.contains("IAM1001")
        val invalid = errorCodes.contains("IAM1003")
        val suspend = errorCodes.contains("IAM1007")
        val deleted = errorCodes.contains("IAM1000") || errorCodes.contains("KS1004")
        if (accountLock) throw LoginException.InvalidateMemberStateException(LoginMemberStatus.LOCKED)
        if (invalid) throw LoginException.LoginFailException("Invalid Credential")
        if (suspend) throw LoginException.InvalidateMemberStateException(LoginMemberStatus.SUSPEND)
        if (deleted) throw LoginException.InvalidateMemberStateException(LoginMemberStatus.DELETED)
    }

    // True while a biometric token is saved for the entered country code + mobile number,
    // the key biometricTokenLogin reads.
    fun observeBiometricProfile(): Flow<Boolean> =
        userMobileDataStore.countryCode.combine(userMobileDataStore.mobileNumber) { countryCode, mobile ->
            memberDataLogic.hasBiometricToken(countryCode.code + mobile.orEmpty())
        }

    // The token is looked up under country code concatenated with the stored mobile number, the
    // same key observeBiometricProfile checks. A missing token throws NullValueException before
    // any request is made.
    suspend fun biometricTokenLogin(deeplinkAction: (String) -> Unit) {
        val countryCode = userMobileDataStore.countryCode.value.code
        val key = countryCode + userMobileDataStore.mobileNumber.value
        val biometricToken = EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.BiometricToken(key))
            ?: throw MemberDataLogic.MemberDataException.NullValueException("biometric token is null")
        val (phone, requestId) = otpRequestLogic.buildRequestPair()
        val deviceId = memberDataLogic.getOrCreateDeviceId()
        val input = GqlMemberLoginV2Input(
            credential = biometricToken,
            deviceId = deviceId,
            loginType = GqlLoginType.BIOMETRIC,
            phone = GqlPhoneInput(countryCode, phone.phoneNumber),
            requestId = requestId,
        )
        // Uses the pre-logon client because no tokens exist yet. Errors are checked before
        // throwApiResponseException so member-state codes surface as LoginException.
        val result = sharedRequestRepository.mutation(sharedRequestRepository.preLogonClient, BiometricTokenLoginMutation(input))
        checkLoginErrors(result.errors)
        val body = result
            .throwApiResponseException("biometricTokenLogin")
            .authentication.memberLoginV2
        refreshUserData(
            body.refreshToken,
            body.accessToken,
            body.ksAccessToken,
            deeplinkAction,
        )
        updateFavoriteMall()
    }

    // Sent through the post-logon client, so it must run after refreshUserData has saved tokens.
    // The flag is emitted before the throw, so observers see true even though the caller receives
    // an exception.
    suspend fun checkMemberIsFirstTimeLogin() {
        val checkFirstTimeLoginResult = sharedRequestRepository.sendPostLogonMutation(
            CheckFirstTimeLoginMutation(),
        )
        val isFirstTimeLogin = checkFirstTimeLoginResult
            .throwApiResponseException("checkFirstTimeLogin")
            .registration.checkMemberFirstLogin.result
        firstTimeLoginDataStore.isFirstTimeLogin.emit(isFirstTimeLogin)
        if (isFirstTimeLogin) {
            throw LoginException.IsFirstTimeLoginException("First time login checking")
        }
    }

    // Validation runs after buildRequestPair, and it checks the stored mobile number: a null or
    // empty value throws LoginFailException. The phone sent in the request still comes from
    // buildRequestPair.
    suspend fun passwordLogin(password: String, deeplinkAction: (String) -> Unit) {
        val (phone, requestId) = otpRequestLogic.buildRequestPair()
        val phoneNumber = userMobileDataStore.mobileNumber.value
        if (phoneNumber.isNullOrEmpty()) {
            throw LoginException.LoginFailException("missing login input value")
        }
        val countryCode = userMobileDataStore.countryCode.value
        val deviceId = memberDataLogic.getOrCreateDeviceId()
        val input = GqlMemberLoginV2Input(
            credential = password,
            deviceId = deviceId,
            loginType = GqlLoginType.PASSWORD,
            phone = GqlPhoneInput(countryCode.code, phone.phoneNumber),
            requestId = requestId,
        )
        val result = sharedRequestRepository.mutation(sharedRequestRepository.preLogonClient, PasswordLoginMutation(input))

        checkLoginErrors(result.errors)
        val body = result
            .throwApiResponseException("passwordLogin")
            .authentication.memberLoginV2
        refreshUserData(
            body.refreshToken,
            body.accessToken,
            body.ksAccessToken,
            deeplinkAction,
        )
        updateFavoriteMall()
    }

    // Tokens are saved first, so a later MissingDataException, when the reloaded profile has no
    // detail, still leaves them stored. The country code and mobile number in userMobileDataStore
    // are then overwritten with the profile's values.
    suspend fun refreshUserData(refreshToken: String, accessToken: String, ksAccessToken: String, deeplinkAction: (String) -> Unit) {
        loginTokenDataHelper.saveTokens(refreshToken, accessToken, ksAccessToken)
        userLogic.refreshUserData()
        val myProfile = userLogic.myProfile?.profileDetail
            ?: throw MissingDataException(
                "no myProfile data",
                IAMSectionErrorCode.RefreshUserDataError.MyProfileNotFoundErrorCode,
            )

        val countryCode = CountryCode.Companion.fromCode(myProfile.phoneAreaCode)
        userMobileDataStore.countryCode.emit(countryCode)
        userMobileDataStore.mobileNumber.emit(myProfile.phoneNumber)
        storePrefillProfileToDataStore(myProfile)
        // Throws for first-time members, so the redirect and referrer clearing below only run for
        // returning members.
        checkMemberIsFirstTimeLogin()
        // The deeplink callback is invoked only when a redirect URL was recorded for this login
        // scope.
        redirectLoginScopeDataStore.redirectUrl?.let(deeplinkAction)
        ReferrerHelper.clearReferrer()
    }

    // Prefills the registration form from the profile. Missing Chinese names become empty strings.
    // A birth month outside 1..12 becomes null, for example 0 or 13 gives null, while the year
    // passes through unchanged.
    private suspend fun storePrefillProfileToDataStore(myProfile: MyProfileDetail) {
        referrerDataStore.referrerInfo = null
        registrationFormDataStore.englishNameFlow.emit(
            RegistrationFormSelectedInput.EnglishName(myProfile.lastNameEn, myProfile.firstNameEn),
        )
        registrationFormDataStore.chineseNameFlow.emit(
            RegistrationFormSelectedInput.ChineseName(myProfile.lastNameChi ?: "", myProfile.firstNameChi ?: ""),
        )
        registrationFormDataStore.birthFlow.emit(
            RegistrationFormSelectedInput.Birth(
                birthMonth = myProfile.birthdayMonth.takeIf { it in 1..12 },
                birthYear = myProfile.birthdayYear,
            ),

            )
        registrationFormDataStore.emailAddressFlow.emit(RegistrationFormSelectedInput.EmailAddress(myProfile.email))
        // Title and residential inputs are emitted only when an entry with the profile's id exists
        // in the static lists; otherwise those flows are left untouched.
        staticContentRepository.getRegistrationFormTitleList(null).find { it.id == myProfile.titleId }?.let {
            registrationFormDataStore.titleFlow.emit(RegistrationFormSelectedInput.Title(it))
        }
        val residentialList = staticContentRepository.getResidentialList(null)
        residentialList.find { it.id == myProfile.residentialId }?.let {
            registrationFormDataStore.residentialFlow.emit(RegistrationFormSelectedInput.ResidentialInput(it))
        }
        // Each residential tree is flattened into its district entries and searched lazily,
        // stopping at the first match. The profile's districtId is compared as a string because
        // the entry ids are strings.
        residentialList
            .asSequence()
            .flatMap { DistrictTreeFlattener(this@LoginLogic, 0).invoke(it) }
            .find { it.id == myProfile.districtId.toString() }
            ?.also {
                registrationFormDataStore.districtSelectorFlow.emit(RegistrationFormSelectedInput.DistrictSelectorInput(it))
            }
    }

    // Sends the locally stored favourite mall ids once the member is logged in. Any API error is
    // thrown to the login caller even though tokens and profile are already stored.
    private suspend fun updateFavoriteMall() {
        val mallIds = favouriteMallRepository.getFavouriteMallIds()
        val result = sharedRequestRepository.sendPostLogonMutation(UpdateFavouriteMallMutation(mallIds))
        result.throwApiResponseException()
    }

    // Sealed so callers can handle every login outcome in one exhaustive when.
    sealed class LoginException(override val message: String) : Exception(message) {
        /**
         * Carries the LOCKED, SUSPEND or DELETED status chosen in checkLoginErrors; its message is
         * fixed.
         */
        data class InvalidateMemberStateException(
            val memberState: LoginMemberStatus,
        ) : LoginException("Invalidate Member State")

        data class IsFirstTimeLoginException(override val message: String) :
            LoginException(message)

        data class LoginFailException(override val message: String) : LoginException(message)
    }

    companion object
}

/*
 * Logs a member in either by a stored biometric token or by password, then loads that member's
 * profile into shared input state. Each login path gets the device key and device id, sends a
 * login mutation, and turns known IAM error codes into LoginException subclasses. It then passes
 * the returned tokens to completeLogin. completeLogin saves the tokens, refreshes member data,
 * copies the profile into loginInput and profileInputs, and checks for a first-time login before
 * running the redirect callback. After a successful login, reportLoginResult sends a stored int
 * list as the favourite malls.
 */
package app.login

import app.account.ProfileInput
import app.login.OtpRequestHandler
import app.config3.SessionStore
import app.defaults.DefaultBaseModel
import app.errors.FrontEndException
import app.errors.IamErrorCode
import app.flow2.ParkingLotState
import app.gql.input.LoginType
import app.gql.input.MemberLoginV2Input as LoginInput
import app.gql.input.PhoneInput
import app.graphql.BiometricTokenLoginMutation
import app.graphql.CheckFirstTimeLoginMutation
import app.graphql.PasswordLoginMutation
import app.graphql.UpdateFavouriteMallMutation
import app.iam.IamScopeComponent
import app.links.ReferrerHelper
import app.logic.MemberDataLogic
import app.repository.StaticContentRepository
import app.logic.UserLogic
import app.flow2.ResponseUtils
import app.otp.datastore.CountryCode
import otp.datastore.OtpStatus
import app.password.PasswordLoginAction
import app.profile.ProfileDetail
import app.repository.IntListRepository
import app.restaurant.ui.MultiActionCallback
import com.apollographql.apollo3.api.Error
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.koin.core.component.inject

/**
 * View model for login screen
 */
class LoginViewModel : IamScopeComponent() {
    private val authService by inject<DefaultBaseModel>()
    private val sessionStore by inject<MemberDataLogic>()
    /**
     * Both login paths send the phone number from this key pair, not the number typed into
     * loginInput; only the country code comes from the input.
     */
    private val deviceKeyManager by inject<ParkingLotState>()
    private val stateRepository by inject<DeviceTokenLogic>()
    private val profileRepository by inject<UserLogic>()
    private val memberRepository by inject<StaticContentRepository>()
    private val tokenStore by inject<SessionStore>()
    private val settingsRepository by inject<IntListRepository>()
    private val otpRequester by inject<OtpRequestHandler>()

    var loginJob: Job? = null

    @Throws(LoginException::class, CancellationException::class)
    fun checkLoginErrors(errors: List<Error>?) {
        // A null error list leaves every flag false, so the method returns normally. Errors whose
        // codes are not listed here are also ignored.
        val hasLockedErr = errors?.any { it.extensions?.get("errorCode") == "IAM1001" } == true
        val hasLoginFailErr = errors?.any { it.extensions?.get("errorCode") == "IAM1003" } == true
        val hasSuspendErr = errors?.any { it.extensions?.get("errorCode") == "IAM1007" } == true
        val hasDeletedErr = errors?.any {
            it.extensions?.get("errorCode") == "IAM1000" || it.extensions?.get("errorCode") == "KS1004"
        } == true
        // The order of the branches decides the result when several codes appear. For example,
        // errors that hold both IAM1003 and IAM1001 raise the LOCKED state, not
        // LoginFailException.
        when {
            hasLockedErr -> throw LoginException.InvalidateMemberStateException(OtpStatus.LOCKED)
            hasLoginFailErr -> throw LoginException.LoginFailException("Invalid Credential")
            hasSuspendErr -> throw LoginException.InvalidateMemberStateException(OtpStatus.SUSPEND)
            hasDeletedErr -> throw LoginException.InvalidateMemberStateException(OtpStatus.DELETED)
        }
    }

    /**
     * Throws TokenException before any network call if no biometric token is stored for the
     * country code joined to the entered phone number.
     */
    suspend fun biometricLogin(loginAction: MultiActionCallback) {
        val countryCode = loginInput.countryCode.value.code
        val userFullPhoneNumber = loginInput.countryCode.value.code + loginInput.phoneNumber.value
        val biometricToken = sessionStore.fetchBiometricToken(userFullPhoneNumber)
            ?: throw MemberDataLogic.MemberException.TokenException("biometric token is null")
        val (phone, deviceKey) = deviceKeyManager.getDeviceKey()
        val deviceId = sessionStore.getOrCreateDeviceId()
        // login
        val result = authService.executeWith(
            authService.apolloClient,
            BiometricTokenLoginMutation(
                LoginInput(
                    biometricToken,
                    deviceId,
                    loginType = LoginType.BIOMETRIC,
                    phone = PhoneInput(countryCode, phone.number),
                    deviceKey = deviceKey
                )
            )
        )
        // Errors are mapped before requireData runs, so a known IAM code surfaces as a
        // LoginException rather than as a missing-data failure.
        checkLoginErrors(result.errors)
        val loginData = ResponseUtils.requireData(result, "biometricTokenLogin").authentication.memberLoginV2
        completeLogin(loginData.accessToken, loginData.refreshToken, loginData.ksAccessToken, loginAction)
        // Runs only if completeLogin did not throw. A first-time login therefore skips the
        // favourite-mall update.
        reportLoginResult()
    }

    @Throws(LoginException::class, CancellationException::class)
    suspend fun checkFirstTimeLogin() {
        val result = authService.execute(CheckFirstTimeLoginMutation())
        val isFirstTime = ResponseUtils.requireData(result, "checkFirstTimeLogin").registration.checkMemberFirstLogin.result
        // The flag is emitted before the throw, so observers still see it when the exception ends
        // the login flow.
        loginFlags.isFirstLogin.emit(isFirstTime)
        if (isFirstTime) throw LoginException.IsFirstTimeLoginException()
    }

    suspend fun passwordLogin(password: String, loginAction: PasswordLoginAction) {
        val (phone, deviceKey) = deviceKeyManager.getDeviceKey()
        val phoneNumber = loginInput.phoneNumber.value
        // Only the typed phone number is checked for null or empty; the request itself still uses
        // phone.number from the device key.
        if (phoneNumber.isNullOrEmpty()) {
            throw LoginException.LoginFailException("missing login input value")
        }
        val countryCode = loginInput.countryCode.value
        val deviceId = sessionStore.getOrCreateDeviceId()
        val result = authService.executeWith(
            authService.apolloClient,
            PasswordLoginMutation(LoginInput(password, deviceId, loginType = LoginType.PASSWORD, phone = PhoneInput(countryCode.code, phone.number), deviceKey))
        )
        checkLoginErrors(result.errors)
        val memberLoginResp = ResponseUtils.requireData(result, "passwordLogin").authentication.memberLoginV2
        completeLogin(memberLoginResp.accessToken, memberLoginResp.refreshToken, memberLoginResp.ksAccessToken, loginAction)
        reportLoginResult()
    }

    /**
     * Shared by both login paths. Any exception here stops the rest of the sequence, including the
     * redirect and the referrer cleanup.
     */
    suspend fun completeLogin(
        accessToken: String,
        refreshToken: String,
        ksAccessToken: String,
        loginAction: (String) -> Unit
    ) {
        // The tokens are saved before any member request in this method runs.
        settingsRepository.saveTokens(accessToken, refreshToken, ksAccessToken)
        memberRepository.refreshAll()
        // If the profile is missing, login fails here, before loginInput or profileInputs change.
        val resp = memberRepository.getUserInfo()?.detail
            ?: throw FrontEndException("no myProfile data", IamErrorCode.Member.ProfileMissing)
        // set input
        loginInput.countryCode.emit(CountryCode.fromCode(resp.countryCode))
        loginInput.phoneNumber.emit(resp.phoneNumber)
        // preference call
        profileRepository.getPreferences()
        // sync member profile detail
        syncMemberState(resp)
        // A first-time member triggers IsFirstTimeLoginException here, so loginAction never runs
        // and referrer_info is kept.
        checkFirstTimeLogin()
        val redirect = redirectInfo.target
        if (redirect != null) {
            // loginAction is called only when a redirect target exists. Without one, login
            // completes silently.
            loginAction(redirect)
        }
        ReferrerHelper.preferences().remove("referrer_info")
        ReferrerHelper.preferences().remove("referrer_info")
    }

    suspend fun syncMemberState(
        resp: ProfileDetail
    ) {
        // clear member state before setting
        memberState.current = null
        // set original value
        profileInputs.name.emit(ProfileInput.NameInput(resp.firstNameEn, resp.lastNameEn))
        // Missing Chinese names become empty strings, so the input always holds non-null values.
        profileInputs.chineseName.emit(ProfileInput.ChineseNameInput(resp.firstNameZh ?: "", resp.lastNameZh ?: ""))
        // months outside 1..12 are treated as unset
        val dateInput = ProfileInput.BirthInput(
            resp.birthdayMonth.takeIf { it in 1..12 },
            resp.birthdayYear
        )
        profileInputs.birth.emit(dateInput)
        profileInputs.residential.emit(ProfileInput.ResidentialInput(resp.residentialId))
        // If no title matches titleId, no title is emitted and profileInputs.title keeps whatever
        // it held before. The district lookup below works the same way.
        val titleList = tokenStore.getTitleList(null)
        titleList.find {
            resp.titleId == it.id
        }?.let {
            profileInputs.title.emit(ProfileInput.TitleInput(it))
        }
        val residentialList = tokenStore.getResidentialList(null)
        residentialList.find {
            resp.districtId == it.id
        }?.let {
            profileInputs.district.emit(ProfileInput.DistrictInput(it))
        }
        // Area ids are compared as strings, so the numeric areaId is converted first. Areas from
        // every residential entry are searched, and if none matches the method returns without
        // emitting an area.
        val areaId = resp.areaId.toString()
        val area = residentialList.asSequence()
            .flatMap { it.areas }
            .find { it.id == areaId }
            ?: return
        profileInputs.area.emit(ProfileInput.AreaInput(area))
    }

    /**
     * Called after completeLogin by both login paths. ResponseUtils.check is applied to the
     * mutation result.
     */
    suspend fun reportLoginResult() {
        val ids = otpRequester.readIntList()
        val result = authService.execute(UpdateFavouriteMallMutation(ids))
        ResponseUtils.check(result)
    }

    /**
     * The subclasses let callers tell a blocked member state (LOCKED, SUSPEND or DELETED) apart
     * from a first-time login and from a plain credential failure.
     */
    abstract class LoginException(override val message: String) : Exception(message) {
        data class InvalidateMemberStateException(val memberState: OtpStatus) :
            LoginException("Invalidate Member State")

        data class IsFirstTimeLoginException(override val message: String = "First time login checking") :
            LoginException(message)

        data class LoginFailException(override val message: String) : LoginException(message)
    }
}

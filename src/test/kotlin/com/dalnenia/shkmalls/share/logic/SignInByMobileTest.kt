/*
 * Exercises the mobile-number sign-in flow through IAMLogic, OtpVerificationLogic, LoginLogic and
 * OnboardingNavigationLogic over a full Koin graph. Three tests run against StubBackend, whose
 * answers fix the values asserted, such as request id req-1, member m-1 and 1500 points. The last
 * test queues answers on a MockWebServer to turn backend error codes into typed exceptions. Each
 * test creates its own server, stores how to close it in closeServer and passes that server's URL
 * to startGraph. Per-flow state such as the mobile number, request id and OTP operation type lives
 * in stores scoped to IamScopeComponent, which IAMLogic and LoginLogic both implement.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.config.APISignature
import app.config.BuildConfig
import app.config.DeviceConfig
import app.config.DomainConfig
import app.config.FoodGuluConfig
import app.config.ParkingChargeConfig
import app.config.RoyalConfig
import app.config.StaticContentDataStore
import app.config.ThirdPartyDomain
import app.config.Ticketing
import app.datastore2.DevicePlatform
import app.datastore2.LanguageDataStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationType
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInput
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.LoginMemberStatus
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.logic.iam.OtpRequestLogic
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.type.GqlOperationType
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import referrer.ReferrerDataStore
import storage.LocalStorage

/**
 * Sign-in by mobile number: the member-status check that requests the OTP, the OTP check, and the
 * password login that saves the tokens, signs the member in (profile and point balance) and
 * prefills the registration form, through the IAM logic on the gateways and the IAM scope's stores;
 * a returning member's saved tokens sign them in at the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInByMobileTest {
    /**
     * Starts as a no-op so tearDown still works if a test fails before assigning it; each test
     * replaces it with its own server's close or shutdown.
     */
    private var closeServer: () -> Unit = {}
    /**
     * The same instance is the SavedStrings single, so the password-login test reads the saved
     * access token straight from it.
     */
    private val tokens = SavedStrings()

    /**
     * Takes the URL as a parameter so one graph definition serves both StubBackend and
     * MockWebServer.
     */
    private fun startGraph(graphqlUrl: String) {
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(graphqlUrl, "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single { buildConfig }
                single { LanguageDataStore() }
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                single { tokens }
                single { LoginTokenDataHelper() }
                single { MemberDataLogic() }
                single { LocalStorage() }
                single { RefreshTokenErrorNotifier() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { MyProfileRepository() }
                single { MemberAuthorizeRepository() }
                single { RealTimeEventRepository() }
                single { MemberRequestRepositoryImpl() }
                // factory builds a new WelmeVoDisplayInfoLogic on each resolve, unlike the singles
                // around it.
                factory { WelmeVoDisplayInfoLogic() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single { FetchDataStateDataStore() }
                single { StaticContentDataStore() }
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                single { GuestRequestRepositoryImpl() }
                single { SharedRequestRepositoryImpl() }
                single { StaticContentRepository() }
                single { FavouriteMallRepository() }
                // The tests construct these logic classes directly; the factories cover any code
                // that resolves them from Koin instead.
                factory { LoginLogic() }
                factory { IAMLogic() }
                factory { OtpRequestLogic() }
                factory { OtpVerificationLogic() }
                // Each store is created once per scope. In the first test, a request id stored
                // through IAMLogic is sent by a separately built OtpVerificationLogic, so those
                // instances see the same scoped stores.
                scope<IamScopeComponent> {
                    scoped { UserMobileDataStore() }
                    scoped { RequestIdDataStore() }
                    scoped { ReferrerDataStore() }
                    scoped { RegistrationFormSelectedInputDataStore() }
                    scoped { OtpOperationTypeDataStore() }
                    scoped { OTPRemainTimeData() }
                    scoped { RedirectLoginScopeDataStore() }
                    scoped { FirstTimeLoginDataStore() }
                }
            })
        }
    }

    @After
    fun tearDown() {
        // The settings helpers keep the first test's stores: saved tokens would sign in a later start.
        EncryptSettingsHelper.settings.clear()
        NormalSettingHelper.settings.clear()
        // Stopped after the settings are cleared, so the next test's startGraph builds a fresh
        // graph over empty stores.
        stopKoin()
        // Closes whichever server the current test registered.
        closeServer()
    }

    /**
     * Accepts any IamScopeComponent, so it fills the number for IAMLogic and LoginLogic alike; an
     * empty number drives the missing-number path.
     */
    private fun enterMobile(iam: IamScopeComponent, number: String?) {
        iam.userMobileDataStore.countryCode.value = CountryCode.Macau
        iam.userMobileDataStore.mobileNumber.value = number
    }

    @Test
    fun memberStatusRequestsAnOtpThatTheOtpCheckThenAccepts() = runBlocking {
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)
        val iam = IAMLogic()
        enterMobile(iam, "61234567")

        // The Macau country code goes out as "853" with the number as phoneNumber. The answer's
        // request id and OTP operation type are then kept in the scoped stores.
        assertEquals(LoginMemberStatus.ACTIVE, iam.checkMemberStatus(GqlOperationType.LOGIN_OR_REGISTRATION, "token"))
        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"countryCode\":\"853\"") && sent.contains("\"phoneNumber\":\"61234567\""))
        assertEquals("req-1", iam.requestIdDataStore.requestId)
        assertEquals(OtpOperationType.LOGIN_OR_REGISTRATION, iam.otpOperationTypeDataStore.operationType)

        // Built after the status check so it reads the OTP end time that check stored. The 110 to
        // 120 range leaves up to ten seconds for time elapsed since then.
        val otp = OtpVerificationLogic()
        assertTrue(otp.remainingSeconds!! in 110..120)
        // verifyOTP sends the stored request id with the entered code as token, as the next
        // request body shows.
        assertTrue(otp.verifyOTP("1234").status)
        val check = backend.takeRequest()!!.body.readUtf8()
        assertTrue(check, check.contains("\"requestId\":\"req-1\"") && check.contains("\"token\":\"1234\""))
    }

    @Test
    fun passwordLoginSavesTokensSignsTheMemberInAndPrefillsTheForm() = runBlocking {
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)
        val login = LoginLogic()
        enterMobile(login, "61234567")
        // The request id and redirect URL are set directly, as if the OTP step and the opening
        // page had stored them.
        login.requestIdDataStore.requestId = "req-1"
        login.redirectLoginScopeDataStore.redirectUrl = "app://reward"
        val redirects = mutableListOf<String>()

        // The callback receives each redirect; the final assertion expects exactly one call, with
        // the stored redirect URL.
        login.passwordLogin("secret123") { redirects.add(it) }

        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"credential\":\"secret123\"") && sent.contains("\"loginType\":\"PASSWORD\""))
        // The access token from the login answer is read back from the tokens single.
        assertEquals("access-1", tokens.second)
        assertEquals("m-1", login.userLogic.myProfile!!.profileDetail!!.memberId)
        assertTrue(login.userLogic.isLoggedIn())
        assertEquals("m-1", login.userLogic.user()!!.memberId)
        assertEquals(1500, login.userLogic.user()!!.pointBalance)
        // The member id is also written to normal settings, which tearDown clears so it cannot
        // reach a later test.
        assertEquals("m-1", NormalSettingHelper.Key.MemberId.getValue())
        assertEquals(CountryCode.Macau, login.userMobileDataStore.countryCode.value)
        // The form prefill comes from the signed-in member's profile: birth month 5 of 1990, a
        // title and district d-11.
        assertEquals(RegistrationFormSelectedInput.Birth(5, 1990), login.registrationFormDataStore.birthFlow.value)
        assertEquals("先生", login.registrationFormDataStore.titleFlow.value!!.name.title)
        assertEquals("d-11", login.registrationFormDataStore.districtSelectorFlow.value!!.districtSelector.id)
        assertEquals(listOf("app://reward"), redirects)
    }

    /**
     * Seeds first-launch-finished plus refresh, access and KS tokens before refreshLoginStatus,
     * which must then load the member and WelmeVo count using those tokens.
     */
    @Test
    fun aReturningMembersSavedTokensSignThemInAtTheStart() = runBlocking {
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)
        NormalSettingHelper.Key.AppFirstLaunchFinish.storeValue(true)
        EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.RefreshToken, "refresh-1")
        EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.AccessToken, "access-1")
        EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.KsAccessToken, "ks-1")
        // Resolved from the global graph so the test reads the same UserLogic single that the
        // start-up refresh fills.
        val userLogic = GlobalContext.get().get<UserLogic>()

        OnboardingNavigationLogic().refreshLoginStatus()

        assertEquals("m-1", userLogic.user()!!.memberId)
        assertEquals(12, userLogic.user()!!.welmeVo)
        // The first request sent must carry the stored access token as a Bearer Authorization
        // header.
        assertEquals("Bearer access-1", backend.takeRequest()!!.getHeader("Authorization"))
    }

    /**
     * Uses MockWebServer so each call gets its own queued body, including error-only bodies, in
     * queue order.
     */
    @Test
    fun statusOtpAndLoginRulesAndErrorCodes() = runBlocking {
        val server = MockWebServer()
        server.start()
        closeServer = server::shutdown
        startGraph(server.url("/graphql").toString())
        val iam = IAMLogic()
        val otp = OtpVerificationLogic()
        val login = LoginLogic()

        // No number: nothing is sent.
        enterMobile(iam, "")
        expect<IAMLogic.IAMException.IAMMissPhoneNumberException> {
            iam.checkMemberStatus(GqlOperationType.LOGIN_OR_REGISTRATION, "t")
        }
        // No request reached the server, so the missing number is caught before anything is sent.
        assertEquals(0, server.requestCount)

        // A member unknown to the server is INVALID (registration); a stored request id is sent on.
        enterMobile(iam, "61234567")
        // A stored request id makes the call use the OperationRequestWithRequestId operation and
        // is sent in its variables; the answer's req-2 then replaces it.
        iam.requestIdDataStore.requestId = "req-0"
        server.enqueue(MockResponse().setBody(
            """{"data":{"authentication":{"requestForOperationV2":{"operationExpiryDate":1,""" +
                """"requestId":"req-2","memberStatus":"INVALID","requestOtpResult":null}}}}"""
        ))
        // FORGOT_PASSWORD maps to the FORGOT_PW OTP operation type, and a null requestOtpResult
        // leaves the OTP end time unset.
        assertEquals(LoginMemberStatus.INVALID, iam.checkMemberStatus(GqlOperationType.FORGOT_PASSWORD, "t"))
        val sent = server.takeRequest()
        assertEquals("OperationRequestWithRequestId", sent.getHeader("X-APOLLO-OPERATION-NAME"))
        assertTrue(sent.body.readUtf8().contains("\"requestId\":\"req-0\""))
        assertEquals("req-2", iam.requestIdDataStore.requestId)
        assertEquals(OtpOperationType.FORGOT_PW, iam.otpOperationTypeDataStore.operationType)
        assertEquals(null, iam.otpRemainTimeDataStore.endTime)

        // Error codes become typed exceptions: the OTP limit before an invalid member.
        server.enqueue(errors("IAM1019", "OTP1001"))
        expect<IAMLogic.IAMException.IAMOtpUpToLimitedException> {
            iam.checkMemberStatus(GqlOperationType.LOGIN_OR_REGISTRATION, "t")
        }
        server.enqueue(errors("IAM1019"))
        expect<IAMLogic.IAMException.MemberInvalidException> {
            iam.checkMemberStatus(GqlOperationType.LOGIN_OR_REGISTRATION, "t")
        }
        // A null code fails before any request, so no response is queued for it.
        expect<OtpVerificationLogic.OtpVerificationException.NullOtpCodeException> { otp.verifyOTP(null) }
        // OTP1003 wins over OTP1004 when both are present; OTP1004 alone means the attempt limit
        // is reached.
        server.enqueue(errors("OTP1003", "OTP1004"))
        expect<OtpVerificationLogic.OtpVerificationException.IncorrectOtpCodeException> { otp.verifyOTP("000000") }
        server.enqueue(errors("OTP1004"))
        expect<OtpVerificationLogic.OtpVerificationException.IncorrectOtpCodeUpToLimitException> {
            otp.verifyOTP("000000")
        }

        // Login errors: a lock wins over invalid credentials; a deleted account carries its state.
        server.enqueue(errors("IAM1003", "IAM1001"))
        assertEquals(
            LoginLogic.LoginException.InvalidateMemberStateException(LoginMemberStatus.LOCKED),
            runCatching { login.passwordLogin("secret") {} }.exceptionOrNull(),
        )
        server.enqueue(errors("KS1004"))
        assertEquals(
            LoginLogic.LoginException.InvalidateMemberStateException(LoginMemberStatus.DELETED),
            runCatching { login.passwordLogin("secret") {} }.exceptionOrNull(),
        )
    }

    /**
     * Builds a GraphQL error body with one entry per code, each code used as both message and
     * extensions.errorCode. For example, errors("IAM1019") gives
     * {"errors":[{"message":"IAM1019","extensions":{"errorCode":"IAM1019"}}]}.
     */
    private fun errors(vararg codes: String) = MockResponse().setBody(
        codes.joinToString(",", """{"errors":[""", "]}") { """{"message":"$it","extensions":{"errorCode":"$it"}}""" }
    )

    /**
     * Passes only if the block throws E or a subclass of it. A normal return calls fail, and that
     * AssertionError is rethrown because it is not an E. Any other exception type is rethrown as
     * well. reified with inline lets the type be checked at run time, and suspend inline lets the
     * block call suspend functions.
     */
    private suspend inline fun <reified E : Throwable> expect(block: () -> Unit) {
        try {
            block()
            fail("expected ${E::class.simpleName}")
        } catch (e: Throwable) {
            if (e !is E) throw e
        }
    }
}

/*
 * Drives the OTP verification view model against a StubBackend through a Koin graph built for each
 * test. Each test points the build config at the backend's GraphQL URL and writes the phone
 * number, request id and operation type into the IAM scoped stores through its own IAMLogic. It
 * then builds the view model and collects the flow it checks on an immediate main scope. Inputs
 * are sent only after the WatchedIo registered as the io dispatcher reports idle, and results are
 * awaited with idleUntil. tearDown cancels the view model's and the test's coroutines, stops Koin
 * and closes the backend.
 */
package com.dalnenia.shkmalls.share.viewmodel.otpverification

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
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
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.OtpVerificationLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.iam.OtpRequestLogic
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.MallRepository
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import com.dalnenia.shkmalls.share.viewmodel.WatchedIo
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationInput
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationNavigation
import com.dalnenia.shkmalls.share.viewmodel.otpverification.OtpVerificationViewModel.OtpVerificationOutput.OtpVerificationWarning
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import referrer.ReferrerDataStore
import storage.LocalStorage

/**
 * OTP screen: a fourth digit submits the code on its own, and the accepted code moves on; a refused one warns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpVerificationViewModelTest {
    /**
     * A no-op until a test sets it to its own backend's close, so tearDown can always call it.
     */
    private var closeServer: () -> Unit = {}
    /**
     * Main.immediate runs a collector launched from the main thread at once, up to its first
     * suspension, so it is subscribed before the next input is sent.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Registered as the io dispatcher in the graph; its idle flag tells the tests when the view
     * model's io work has run.
     */
    private val io = WatchedIo()
    /**
     * Kept so tearDown can cancel the view model's scope; it stays null when a test fails before
     * building one.
     */
    private var viewModel: OtpVerificationViewModelImpl? = null

    /**
     * graphqlUrl comes from the test's StubBackend, so the GraphQL calls made through this graph's
     * network module go to that backend and it records them.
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
                single { SavedStrings() }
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
                single { MallRepository() }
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
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                // The watched dispatcher rather than Dispatchers.IO, so idleUntil { io.idle } can
                // wait for the view model's io work.
                single<CoroutineDispatcher>(named("io")) { io }
                defineNetworkModule(this)
                single { GuestRequestRepositoryImpl() }
                // IAMLogic is a factory, so the test's IAMLogic and the view model's are separate
                // objects that share data only through the scoped stores below.
                factory { IAMLogic() }
                factory { OtpRequestLogic() }
                factory { OtpVerificationLogic() }
                // The request id, number and operation type that the tests write through IAMLogic
                // are read by the view model from these scoped stores.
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
        // Coroutines are cancelled before stopKoin, so none is left running against a stopped
        // graph; the backend closes last.
        viewModel?.viewModelScope?.cancel()
        main.cancel()
        stopKoin()
        closeServer()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 400 rounds of idling the main looper, checking done and sleeping 50 ms, so about
        // 20 s at most. On timeout it returns, and the next assertion fails.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theFourthDigitSubmitsTheCodeAndTheAcceptedCodeMovesOn() {
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)
        val iam = IAMLogic()
        // All three tests seed the same four values: a Macau number, request id req-1 and a
        // login-or-registration operation.
        iam.userMobileDataStore.countryCode.value = CountryCode.Macau
        iam.userMobileDataStore.mobileNumber.value = "61234567"
        iam.requestIdDataStore.requestId = "req-1"
        iam.otpOperationTypeDataStore.operationType = OtpOperationType.LOGIN_OR_REGISTRATION
        // also stores the view model in the field for tearDown before the local is used.
        val viewModel = OtpVerificationViewModelImpl().also { this.viewModel = it }
        val navigations = mutableListOf<OtpVerificationNavigation>()
        // Collected before any input, so no navigation the submit emits is missed.
        main.launch { viewModel.navigate.collect { navigations += it } }
        // Submit is taken on the io dispatcher: the view model listens for it once its io work has run.
        idleUntil { io.idle }

        // Three digits must not submit. If they did, the first recorded request would carry token
        // 123 and the body check below would fail.
        viewModel.createInput(OtpVerificationInput.InputOtp("123"))
        viewModel.createInput(OtpVerificationInput.InputOtp("1234"))
        idleUntil { navigations.isNotEmpty() }

        // Exactly one Next, so the fourth digit submitted the code once.
        assertEquals(listOf(OtpVerificationNavigation.Next), navigations)
        // takeRequest gives the first request the backend recorded; the !! fails the test when
        // nothing was sent.
        val sent = backend.takeRequest()!!.body.readUtf8()
        // The body is passed as the failure message, so a mismatch prints what was sent.
        assertTrue(sent, sent.contains("\"requestId\":\"req-1\"") && sent.contains("\"token\":\"1234\""))
    }

    @Test
    fun aRefusedCodeWarnsAndStaysOnThePage() {
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)
        val iam = IAMLogic()
        iam.userMobileDataStore.countryCode.value = CountryCode.Macau
        iam.userMobileDataStore.mobileNumber.value = "61234567"
        iam.requestIdDataStore.requestId = "req-1"
        iam.otpOperationTypeDataStore.operationType = OtpOperationType.LOGIN_OR_REGISTRATION
        val viewModel = OtpVerificationViewModelImpl().also { this.viewModel = it }
        val navigations = mutableListOf<OtpVerificationNavigation>()
        main.launch { viewModel.navigate.collect { navigations += it } }
        idleUntil { io.idle }

        // The stand-in's SMS carried 1234: the server refuses another code (OTP1003).
        viewModel.createInput(OtpVerificationInput.InputOtp("1111"))
        // A refused code sets the warning state rather than emitting a navigation, so that state
        // is what the test polls.
        idleUntil { viewModel.warning.value != null }

        assertTrue(viewModel.warning.value is OtpVerificationWarning.IncorrectOtpCode)
        // No navigation at all: the page stays.
        assertEquals(emptyList<OtpVerificationNavigation>(), navigations)
    }

    // A resend that fails (the stand-in answers 404) lifts the loader and reports the failure.
    @Test
    fun aFailedResendLiftsTheLoaderAndReportsIt() {
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)
        val iam = IAMLogic()
        iam.userMobileDataStore.countryCode.value = CountryCode.Macau
        iam.userMobileDataStore.mobileNumber.value = "61234567"
        iam.requestIdDataStore.requestId = "req-1"
        iam.otpOperationTypeDataStore.operationType = OtpOperationType.LOGIN_OR_REGISTRATION
        val viewModel = OtpVerificationViewModelImpl().also { this.viewModel = it }
        // Collected as Any, since only the number of errors is checked.
        val errors = mutableListOf<Any>()
        main.launch { viewModel.error.collect { errors += it } }
        idleUntil { io.idle }

        // answerFiles maps an operation name to the answer file the backend serves. From here on,
        // ResendOTP gets the failing answer described above.
        backend.answerFiles["ResendOTP"] = "ResendOTP.missing"
        viewModel.createInput(OtpVerificationInput.ResendOtp)
        idleUntil { errors.isNotEmpty() }

        // The single resend yields exactly one error.
        assertEquals(1, errors.size)
        assertEquals(null, viewModel.loading.value)
    }
}

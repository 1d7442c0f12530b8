/*
 * Tests the login mobile number view model with the real network module, pointed at either
 * StubBackend or a MockWebServer that answers every request with errors. startGraph builds a
 * BuildConfig whose only set domain is the GraphQL URL and registers the stores, repositories and
 * logic. It also puts a WatchedIo in place of the io dispatcher so the test can wait for io work.
 * open creates the view model, collects its four output flows into a Seen, passes the human check,
 * types the number and presses Next. Each test then polls with idleUntil and checks what was seen
 * and what the server received. tearDown cancels the view model and collectors before stopping
 * Koin and closing the server.
 */
package com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber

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
import app.validation.MobileNumberValidator
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.iam.IamScopeComponent
import com.dalnenia.shkmalls.share.data.iam.RedirectLoginScopeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.FirstTimeLoginDataStore
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.LoginMobileNumberLogic
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import com.dalnenia.shkmalls.share.viewmodel.WatchedIo
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.InvalidState
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberInput
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberNavigation
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberOutput
import com.dalnenia.shkmalls.share.viewmodel.iam.loginmobilenumber.LoginMobileNumberViewModel.LoginMobileNumberPhoneNumberState
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
 * The mobile number page of the login: a Hong Kong number with a human-check token asks the
 * backend for the member's status after Next and leads a known member to the password page; a
 * number of the wrong shape never reaches the backend, and the OTP limit comes back as its own
 * error that also resets the human check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginMobileNumberViewModelTest {
    /**
     * Runs every collector started by open; tearDown cancels it so they stop with the test.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Registered below as the io dispatcher, and its idle property is what open waits on.
     */
    private val io = WatchedIo()
    /**
     * Holds the latest view model from open, so tearDown and the second test can cancel its scope.
     */
    private var viewModel: LoginMobileNumberViewModelImpl? = null
    /**
     * A no-op until a test stores the close call of its own server; tearDown calls it last.
     */
    private var closeServer: () -> Unit = {}

    private fun startGraph(graphqlUrl: String) {
        // Only the first domain entry is set, to the server's GraphQL URL; the other fields hold
        // empty or fixed test values.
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
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single { FetchDataStateDataStore() }
                single { StaticContentDataStore() }
                single { MobileNumberValidator }
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                // Io work goes through the watched dispatcher, so the test can tell when it has
                // drained.
                single<CoroutineDispatcher>(named("io")) { io }
                // Adds the network definitions to this same module, where they sit beside the
                // BuildConfig single.
                defineNetworkModule(this)
                single { GuestRequestRepositoryImpl() }
                single { SharedRequestRepositoryImpl() }
                single { StaticContentRepository() }
                factory { IAMLogic() }
                factory { LoginMobileNumberLogic() }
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
        // The view model's scope and the collectors are cancelled first, so their coroutines stop
        // before the Koin graph and the server go away.
        viewModel?.viewModelScope?.cancel()
        main.cancel()
        stopKoin()
        closeServer()
    }

    /**
     * The same polling as in the other view model tests: up to 200 rounds of idling and a 50 ms
     * sleep, then a quiet return.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Keeps every emission of the four flows in arrival order; the collectors all append on the
     * main thread.
     */
    private class Seen {
        val navigations = mutableListOf<LoginMobileNumberNavigation>()
        val errors = mutableListOf<Output.Error>()
        val states = mutableListOf<LoginMobileNumberPhoneNumberState>()
        val resets = mutableListOf<Boolean>()
    }

    /** A view model watched as MobileLoginScreen watches it, with the number typed and the check passed. */
    private fun open(number: String): Pair<LoginMobileNumberViewModelImpl, Seen> {
        // Stored at once, so tearDown cancels this view model even if the test fails before
        // returning.
        val vm = LoginMobileNumberViewModelImpl().also { viewModel = it }
        val seen = Seen()
        main.launch { vm.navigationEvents.collect { seen.navigations += it } }
        main.launch { vm.errorEvents.collect { seen.errors += it } }
        main.launch { vm.phoneNumberState.collect { seen.states += it } }
        // Each value of userMobileDataDisplayable is kept as a reset; the second test expects the
        // first one to be true.
        main.launch { vm.userMobileDataDisplayable.collect { seen.resets += it } }
        // Next is taken on the io dispatcher: the view model listens for it once its io work has run.
        idleUntil { io.idle }
        vm.createInput(LoginMobileNumberInput.UpdateTurnstile("turnstile-token"))
        vm.createInput(LoginMobileNumberInput.InputPhoneNumber(number, true))
        // The number is passed on only when it reaches Valid, which needs the token sent above as
        // well as a number of the right shape.
        idleUntil { seen.states.lastOrNull() == LoginMobileNumberPhoneNumberState.Valid }
        // Next, then at once the field loses focus (as the screen's Next does): the number is
        // checked once more, which starts the member check, even before Next reaches io.
        vm.createInput(LoginMobileNumberInput.Next)
        vm.createInput(LoginMobileNumberInput.InputPhoneNumber(number, false))
        return vm to seen
    }

    @Test
    fun aKnownMemberIsSentToThePasswordPage() {
        val backend = StubBackend()
        closeServer = backend::close
        startGraph(backend.graphqlUrl)

        // 61234567 has eight digits and starts with 6, so it passes the shape check.
        val (_, seen) = open("61234567")
        idleUntil { seen.navigations.isNotEmpty() }

        assertEquals(listOf<LoginMobileNumberNavigation>(LoginMobileNumberNavigation.LoginWithPasswordOrBiometric), seen.navigations)
        // Only the number was typed, yet the request carries country code 852 beside it, so the
        // code is added on the way to the backend.
        val sent = backend.takeRequest()!!.body.readUtf8()
        assertTrue(sent, sent.contains("\"phoneNumber\":\"61234567\"") && sent.contains("\"countryCode\":\"852\""))
    }

    @Test
    fun aWrongNumberStaysAndTheOtpLimitIsItsOwnError() {
        // Every request is refused: the member has asked for too many one-time passwords.
        val server = MockWebServer()
        // Every request gets the same reply: a GraphQL errors array carrying two error codes and
        // no data.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"errors":[{"message":"IAM1019","extensions":{"errorCode":"IAM1019"}},""" +
                    """{"message":"OTP1001","extensions":{"errorCode":"OTP1001"}}]}"""
            )
        }
        server.start()
        closeServer = server::shutdown
        // The server's URL with the /graphql path becomes the GraphQL domain of the graph.
        startGraph(server.url("/graphql").toString())

        // A Hong Kong number starts with 4 to 9: nothing is asked of the backend.
        val (_, wrong) = open("12345678")
        val wrongStart = LoginMobileNumberPhoneNumberState.Invalid(InvalidState.INVALID_INITIAL_NUMBER)
        // Trace: 12345678 starts with 1, so its state ends as Invalid with INVALID_INITIAL_NUMBER
        // instead of Valid.
        idleUntil { wrong.states.lastOrNull() == wrongStart }
        assertEquals(wrongStart, wrong.states.last())
        // A count of zero shows the wrong number never led to a request.
        assertEquals(0, server.requestCount)
        // open replaces the viewModel field, so this first view model is cancelled here; tearDown
        // only reaches the second.
        viewModel?.viewModelScope?.cancel()

        val (_, limited) = open("61234567")
        idleUntil { limited.errors.isNotEmpty() }

        assertTrue(limited.errors.toString(), limited.errors.first() is LoginMobileNumberOutput.LoginMobileNumberError.MaximumOTPGenerated)
        assertEquals(emptyList<LoginMobileNumberNavigation>(), limited.navigations)
        // The error came with a reset, which is the first value recorded from
        // userMobileDataDisplayable.
        assertEquals(true, limited.resets.first())
        // The reset empties the token, so the number waits for a new check, and a new token is taken at once.
        val unchecked = LoginMobileNumberPhoneNumberState.Invalid(InvalidState.TURNSTILE_UNCHECKED)
        idleUntil { limited.states.lastOrNull() == unchecked }
        assertEquals(unchecked, limited.states.last())
        // Only states that arrive after the new token are checked below, so an earlier Valid
        // cannot satisfy the wait.
        val before = limited.states.size
        viewModel!!.createInput(LoginMobileNumberInput.UpdateTurnstile("turnstile-token-2"))
        // The new token alone takes the same number back to Valid, without typing it again.
        idleUntil { LoginMobileNumberPhoneNumberState.Valid in limited.states.drop(before) }
        assertTrue(limited.states.toString(), LoginMobileNumberPhoneNumberState.Valid in limited.states.drop(before))
    }
}

/*
 * Drives PasswordForgotLogic against a local MockWebServer, whose /graphql URL is handed to the
 * Koin network module through BuildConfig. Each test calls startGraph first, and tearDown stops
 * Koin and the server after it. Answers are enqueued in the order the logic sends its requests:
 * the requestV2 reset answer first, then the sendLink answer. takeRequest reads the requests back
 * in that same order. Results are checked in logic.dataStore, and in the last test in two
 * request-sent view models that are built after the request and report what it kept.
 */
package com.dalnenia.shkmalls.share.logic.iam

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
import app.config.ThirdPartyDomain
import app.config.Ticketing
import app.datastore2.DevicePlatform
import app.datastore2.LanguageDataStore
import app.guest.request.GuestRequestStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import app.validation.MobileNumberValidator
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.iam.PasswordForgotDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.CountryCode
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotEmailRequestSentViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotSmsRequestSentViewModelImpl
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * Forgot password by e-mail: the entered number must fit its region; the reset request then
 * sends the e-mail link and keeps the masked address, the token and the SMS quota for the next
 * screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {
    /**
     * JUnit 4 builds a new test-class instance for every test method, so each test gets its own
     * server.
     */
    private val server = MockWebServer()

    /**
     * Builds the whole graph for one test. It must run before PasswordForgotLogic is constructed,
     * and at most once between tearDowns, because startKoin fails while a Koin application is
     * already running.
     */
    private fun startGraph() {
        server.start()
        // The first DomainConfig entry is the local server's /graphql URL, which is how the
        // network module's requests reach the enqueued answers.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(server.url("/graphql").toString(), "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        // The Robolectric application context is used here only to open the two SharedPreferences
        // files behind the Settings below.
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
                // "normal" and "encrypted" are separate qualifiers, so each one resolves to its
                // own private SharedPreferences file.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Each dispatcher is resolved by name. In the last test, Main runs on
                // Robolectric's main looper, which is why that test idles the looper while it
                // waits for values.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // Registered as a factory, so every resolution builds a new
                // PasswordForgotSentRequestLogic, unlike the singles around it.
                factory { PasswordForgotSentRequestLogic() }
                // Adds the network definitions to this same module, so they resolve against the
                // BuildConfig, settings and dispatchers registered here.
                defineNetworkModule(this)
                single { GuestRequestStore() }
                single { GuestRequestRepositoryImpl() }
                // MobileNumberValidator is an object, so the single hands out that one instance
                // instead of constructing a new one.
                single { MobileNumberValidator }
                // Registered as a single, so every resolution within one graph returns the same
                // store instance.
                single { PasswordForgotDataStore() }
            })
        }
    }

    /**
     * stopKoin makes the next test's startKoin possible, and shutdown releases this test's server.
     */
    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * One call to checkMemberExitAndSendEmailLink makes two requests. The token returned by the
     * first one has to travel into the second.
     */
    @Test
    fun theResetRequestSendsTheEmailLinkAndKeepsItsResult() = runBlocking {
        startGraph()
        val logic = PasswordForgotLogic()
        // Macau accepts the 8-digit number. The check also stores the number and the region for
        // the later requests.
        assertTrue(logic.canStartResetPassword(CountryCode.Macau, "61234567"))
        // Served to the first request, requestV2: a masked e-mail, 2 SMS requests left, and token
        // t-1.
        server.enqueue(MockResponse().setBody(
            """{"data":{"registration":{"ksForgotPassword":{"requestV2":""" +
                """{"email":"a***@mail.com","remainingSMSRequestCount":2,"token":"t-1"}}}}}"""
        ))
        // Served to the second request and reports that the link was sent.
        server.enqueue(MockResponse().setBody("""{"data":{"registration":{"ksForgotPassword":{"sendLink":true}}}}"""))

        // Returns true only when both answers arrive and sendLink reports true.
        assertTrue(logic.checkMemberExitAndSendEmailLink())

        // This is the first request received. It carries the stored number and 853, the phone
        // prefix for the Macau region chosen above.
        val request = server.takeRequest().body.readUtf8()
        // Passing the body as the assertion message prints the whole request if the check fails.
        assertTrue(request, request.contains("\"phone\":\"61234567\"") && request.contains("\"phonePrefix\":\"853\""))
        val sendLink = server.takeRequest().body.readUtf8()
        // The token from the first answer, t-1, is sent in the EMAIL channel request. This shows
        // the logic chains the two calls.
        assertTrue(sendLink, sendLink.contains("\"channel\":\"EMAIL\"") && sendLink.contains("\"token\":\"t-1\""))
        assertEquals("a***@mail.com", logic.dataStore.maskMemberEmail.value)
        assertEquals("t-1", logic.dataStore.forgetPasswordToken.value)
        assertEquals(2, logic.dataStore.resetPasswordQuota.value)
        // The masked phone is built from the stored number: 61234567 has eight digits and becomes
        // five asterisks followed by its last three digits, 567.
        assertEquals("*****567", logic.dataStore.maskMemberPhone.value)
    }

    /**
     * Each region accepts one number length. A request whose link is not sent must not store its
     * answer.
     */
    @Test
    fun eachRegionTakesItsOwnNumberLengthAndALinkNotSentKeepsTheStore() = runBlocking {
        startGraph()
        val logic = PasswordForgotLogic()
        // The pairs in order: Hong Kong accepts 8 digits but not 9, China accepts 11 but not 8,
        // and Taiwan accepts 9 but not 8.
        assertEquals(
            listOf(true, false, true, false, true, false),
            listOf(
                logic.canStartResetPassword(CountryCode.HongKong, "61234567"),
                logic.canStartResetPassword(CountryCode.HongKong, "612345678"),
                logic.canStartResetPassword(CountryCode.China, "13812345678"),
                logic.canStartResetPassword(CountryCode.China, "61234567"),
                logic.canStartResetPassword(CountryCode.Taiwan, "912345678"),
                logic.canStartResetPassword(CountryCode.Taiwan, "91234567"),
            )
        )
        // The last number entered is kept even when it is rejected.
        assertEquals("91234567", logic.dataStore.mobileNumber.value)
        // The region of the last check is stored together with its number.
        assertEquals(CountryCode.Taiwan, logic.dataStore.countryCode.value)

        // This requestV2 answer succeeds and carries e-mail b***@mail.com and token t-2. Only the
        // sendLink answer after it fails.
        server.enqueue(MockResponse().setBody(
            """{"data":{"registration":{"ksForgotPassword":{"requestV2":""" +
                """{"email":"b***@mail.com","remainingSMSRequestCount":1,"token":"t-2"}}}}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"data":{"registration":{"ksForgotPassword":{"sendLink":false}}}}"""))
        // A sendLink of false makes the whole call return false, even though the first request
        // succeeded.
        assertEquals(false, logic.checkMemberExitAndSendEmailLink())
        // The e-mail and token from the successful requestV2 answer are not kept when the link is
        // not sent, so both are still null in this new graph.
        assertEquals(null, logic.dataStore.maskMemberEmail.value)
        assertEquals(null, logic.dataStore.forgetPasswordToken.value)
    }

    /**
     * The test body is not wrapped in runBlocking. Each suspending step blocks on its own, which
     * leaves the thread free to idle the main looper between polls.
     */
    @Test
    fun theRequestSentScreensShowWhatTheRequestKept() {
        startGraph()
        val logic = PasswordForgotLogic()
        // Stores the Macau number and region that the request below reads. Its result is not
        // checked here.
        runBlocking { logic.canStartResetPassword(CountryCode.Macau, "61234567") }
        server.enqueue(MockResponse().setBody(
            """{"data":{"registration":{"ksForgotPassword":{"requestV2":""" +
                """{"email":"c***@mail.com","remainingSMSRequestCount":1,"token":"t-3"}}}}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"data":{"registration":{"ksForgotPassword":{"sendLink":true}}}}"""))
        // Only after this succeeds do the request-sent view models have values to show.
        assertTrue(runBlocking { logic.checkMemberExitAndSendEmailLink() })

        // A view model built after the request reads the masked e-mail that the request kept.
        assertEquals("c***@mail.com", PasswordForgotEmailRequestSentViewModelImpl().maskedMemberEmail.value)
        val sms = PasswordForgotSmsRequestSentViewModelImpl()
        // Shows the same five-asterisk mask of 61234567 as the first test.
        assertEquals("*****567", sms.maskedMobileNumber.value)
        var code: String? = null
        // On Dispatchers.Unconfined the collector starts at once on this thread and runs until it
        // first suspends. It keeps the latest non-null country code it receives, on whichever
        // thread emits it.
        CoroutineScope(Dispatchers.Unconfined).launch { sms.countryCode.collect { if (it != null) code = it } }
        // Polls at most 100 times with 50 ms sleeps, so about five seconds in all. return@repeat
        // ends only the current round: once code is set, the remaining rounds still idle the
        // looper but skip the sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (code != null) return@repeat
            Thread.sleep(50)
        }
        // 853 is the prefix the first test saw sent for Macau.
        assertEquals("853", code)
    }
}

/*
 * Starts a MockWebServer and a Koin graph built by hand around it, then calls
 * ResetPasswordLogic.changePassword against JSON bodies queued on the server. The BuildConfig's
 * GraphQL domain is the server's /graphql URL and defineNetworkModule adds its definitions to the
 * same module, so the requests that reach the server take the queued responses in order. Each test
 * calls startGraph first; tearDown then stops Koin and shuts the server down. The assertions read
 * both the result or exception and what the server received.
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
import com.dalnenia.shkmalls.share.data.iam.common.OtpOperationTypeDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RegistrationFormSelectedInputDataStore
import com.dalnenia.shkmalls.share.data.iam.common.RequestIdDataStore
import com.dalnenia.shkmalls.share.data.loginmobilenumber.OTPRemainTimeData
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.base.repository.MemberRequestRepository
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import referrer.ReferrerDataStore
import storage.LocalStorage

/**
 * Changing the password of a signed-in member: the current and the new password go to the
 * backend; a wrong current password and missing input are told apart from other failures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordTest {
    /**
     * A new server comes with each test instance. It is started in startGraph before its URL is
     * read.
     */
    private val server = MockWebServer()

    private fun startGraph() {
        server.start()
        // Only the first DomainConfig field matters to these tests: it points the GraphQL endpoint
        // at the server.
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
        // The Robolectric application context, used to open the two SharedPreferences files below.
        val context = ApplicationProvider.getApplicationContext<Context>()
        // startKoin sets the global context. tearDown's stopKoin is what lets the next test call
        // it again.
        startKoin {
            modules(module {
                single { buildConfig }
                single { LanguageDataStore() }
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                // Supplies the graph's only SavedStrings, with the fixed pair given here.
                single { SavedStrings(first = "refresh-1", second = "access-1") }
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
                // Two Settings are registered, each under its own qualifier. A get<Settings>()
                // without one of these qualifiers finds no definition.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                // Backed by an ordinary SharedPreferences file named "encrypted", the same kind of
                // file as the "normal" one.
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Named "io", so only a lookup with that qualifier receives Dispatchers.IO.
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // The module itself is passed in, so whatever defineNetworkModule declares joins
                // this module and can use the definitions above.
                defineNetworkModule(this)
                // Requests for the MemberRequestRepository interface get
                // MemberRequestRepositoryImpl.
                single<MemberRequestRepository> { MemberRequestRepositoryImpl() }
                // These definitions exist only inside a scope of IamScopeComponent. Asking for
                // them outside such a scope fails.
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
        // Koin is stopped before the server is shut down.
        stopKoin()
        server.shutdown()
    }

    @Test
    fun theNewAndTheCurrentPasswordAreSent() = runBlocking {
        startGraph()
        // Queued before the call, because the server hands out responses in the order they were
        // enqueued.
        server.enqueue(MockResponse().setBody("""{"data":{"registration":{"ksChangePassword":true}}}"""))

        // With this body, changePassword is expected to return true.
        assertTrue(ResetPasswordLogic().changePassword("Old12345", "New12345"))

        // takeRequest returns the first request the server received, here the one sent by
        // changePassword.
        val sent = server.takeRequest().body.readUtf8()
        // Two separate contains checks, so the order of the two variables in the JSON does not
        // matter.
        assertTrue(sent, sent.contains("\"newPassword\":\"New12345\"") && sent.contains("\"oldPassword\":\"Old12345\""))
    }

    @Test
    fun missingInputAndAWrongCurrentPasswordAreReportedApart() = runBlocking {
        startGraph()
        // One instance serves all three calls, so no state left from one call may change the next.
        val logic = ResetPasswordLogic()

        // Empty input sends nothing.
        val empty = runCatching { logic.changePassword("", "New12345") }.exceptionOrNull()
        // An empty current password fails with NullPasswordException.
        assertTrue(empty.toString(), empty is ResetPasswordLogic.ResetPasswordException.NullPasswordException)
        // A count of 0 shows that the empty input was rejected before any request was sent.
        assertEquals(0, server.requestCount)

        // The backend's invalid-credential code is a wrong current password.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"x","extensions":{"errorCode":"IAM1003"}}]}"""))
        // The body carries an error whose extensions.errorCode is the one this test treats as a
        // wrong current password.
        val wrong = runCatching { logic.changePassword("Bad12345", "New12345") }.exceptionOrNull()
        // That code must map to CurrentPasswordException.
        assertTrue(wrong.toString(), wrong is ResetPasswordLogic.ResetPasswordException.CurrentPasswordException)

        // Any other error is not taken for a wrong password.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"x","extensions":{"errorCode":"IAM9999"}}]}"""))
        val other = runCatching { logic.changePassword("Old12345", "New12345") }.exceptionOrNull()
        // Passes only if something was thrown and it is not a subtype of ResetPasswordException,
        // so neither NullPasswordException nor CurrentPasswordException is accepted.
        assertTrue(other.toString(), other != null && other !is ResetPasswordLogic.ResetPasswordException)
    }
}

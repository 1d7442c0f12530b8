/*
 * Checks MyWalletAddCardLogic.fetchBindMasterCardPayUrl against a MockWebServer. Each test builds
 * a Koin graph whose GraphQL domain points at that server and may set a signed-in user on the
 * shared UserDataStore. It can then queue a tokenization-session answer and check both the
 * returned checkout URL and the request body the server received. The graph is started inside each
 * test rather than in a @Before, and tearDown stops Koin and shuts the server down, so every test
 * must call startGraph first. With no user set, the logic must throw MissingDataException before
 * any request leaves.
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
import certificate.CertificateService
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.ga.GaWalletCardDataStore
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserName
import com.dalnenia.shkmalls.share.data.mywallet.AddCardType
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.repository.MemberRequestRepositoryI
import com.dalnenia.shkmalls.share.repository.tnc.UrlRepository
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import errors.MissingDataException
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
import storage.LocalStorage

/**
 * Adding a card: the backend opens a tokenization session for the chosen card type and the app
 * sends the member to the hosted checkout page with that session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyWalletAddCardTest {
    /**
     * Started in startGraph, so its URL exists only from then on; queued responses are served one
     * per request, in the order they were queued.
     */
    private val server = MockWebServer()
    /**
     * Kept as a field and registered as the Koin single, so signIn sets the user on the very
     * instance the logic under test resolves.
     */
    private val users = UserDataStore()

    /**
     * Must run first in every test: it starts the server before server.url is read, and startKoin
     * would throw if a graph were still running, which tearDown prevents.
     */
    private fun startGraph() {
        server.start()
        // Only two values here feed the assertions: the GraphQL domain sends every request to the
        // server, and the second third-party domain is the base of the checkout URL expected in
        // the first test.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(server.url("/graphql").toString(), "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "https://pay.test", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        // Robolectric's application context backs the two named SharedPreferences stores
        // registered below.
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(module {
                single { buildConfig }
                single { LanguageDataStore() }
                single { AppErrorFlows() }
                single { CompositeLogger(emptyList()) }
                single { ConfigRepository() }
                single { CrashlyticsHelper() }
                // Token storage is preloaded with a refresh and an access value, unlike
                // SignInByMobileTest, which starts it empty.
                single { SavedStrings(first = "refresh-1", second = "access-1") }
                single { LoginTokenDataHelper() }
                single { MemberDataLogic() }
                single { LocalStorage() }
                single { RefreshTokenErrorNotifier() }
                single { users }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single { FetchDataStateDataStore() }
                // Settings are resolved by qualifier, so both the "normal" and "encrypted" names
                // must be bound; here both are plain SharedPreferences files with different names.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // defineNetworkModule adds its definitions to this same module, next to the
                // singles they can resolve.
                defineNetworkModule(this)
                single { MemberRequestRepositoryI() }
                single { UrlRepository() }
                single { CertificateService() }
                single { GaWalletCardDataStore() }
            })
        }
    }

    /**
     * Runs after each test, even a failing one, so the next test can call startKoin and start a
     * fresh server.
     */
    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    /**
     * Sets the user value directly; its member id M-100 is the value expected in the checkout URL.
     */
    private fun signIn() {
        users.user.value = User(
            UserName("Tai Man", "Chan", "Tai Man"), "M-100", 0, 0, emptyList(), "qr", MemberTier.entries.first(),
            MemberTier.entries.first(), null,
        )
    }

    /**
     * Success path: the queued answer gives sessionId S-1, successIndicator "ok 1" and cardType 2,
     * and the URL must carry those values plus the member id set by signIn.
     */
    @Test
    fun theCheckoutPageCarriesTheNewSession() = runBlocking {
        startGraph()
        signIn()
        server.enqueue(MockResponse().setBody(
            """{"data":{"payment":{"createTokenizationSessionV2":""" +
                """{"cardType":2,"result":true,"sessionId":"S-1","successIndicator":"ok 1"}}}}"""
        ))

        val url = MyWalletAddCardLogic().fetchBindMasterCardPayUrl(AddCardType.MasterAndVisa)

        // The indicator "ok 1" must appear as ok%201, so the logic URL-encodes query values;
        // cardType 2 comes from the response, not from the requested AddCardType.
        assertEquals(
            "https://pay.test/carpark-admin/hosted_checkout.html?sessionId=S-1&successIndicator=ok%201&memberId=M-100&cardType=2",
            url,
        )
        // takeRequest returns the single request the logic sent; its body must name the requested
        // type as the MASTERCARD_AND_VISA enum string.
        val sent = server.takeRequest().body.readUtf8()
        assertTrue(sent, sent.contains("\"cardType\":\"MASTERCARD_AND_VISA\""))
    }

    /**
     * signIn is not called here, so the user value stays unset.
     */
    @Test
    fun withoutAMemberNoSessionIsOpened() = runBlocking {
        startGraph()
        val logic = MyWalletAddCardLogic()

        // runCatching keeps the thrown exception so its type can be checked instead of failing the
        // test.
        val error = runCatching { logic.fetchBindMasterCardPayUrl(AddCardType.AMEX) }.exceptionOrNull()
        assertTrue(error.toString(), error is MissingDataException)
        // A count of zero shows the member check happens before any network call.
        assertEquals(0, server.requestCount)
    }
}

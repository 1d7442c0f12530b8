/*
 * Checks BiometricEnableViewModelImpl's failure path against a MockWebServer that answers every
 * request with HTTP 500. startGraph builds the Koin graph with the server's "/graphql" URL in
 * BuildConfig, SharedPreferences-backed "normal" and "encrypted" settings, two saved strings and
 * the defineNetworkModule clients. It must run after the server starts, since the URL is only
 * known then. The test collects the view model's error and navigation flows on the main looper and
 * sends Enable repeatedly until an error arrives. It then requires that no navigation was emitted.
 * tearDown stops Koin and then shuts down whichever server the test registered.
 */
package com.dalnenia.shkmalls.share.viewmodel.biometric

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
import app.config.ThirdPartyDomain
import app.config.Ticketing
import app.datastore2.DevicePlatform
import app.datastore2.LanguageDataStore
import app.storage.SavedStrings
import app.userdata.UserDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.DeviceTokenLogic
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.MallRepository
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import com.dalnenia.shkmalls.share.repository.webview.WebViewRepository
import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModel.BiometricEnableEvent
import com.dalnenia.shkmalls.share.viewmodel.biometric.BiometricEnableViewModel.BiometricEnableNavigation
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * Enabling biometric login after sign-in: when the backend refuses to issue the biometric token,
 * the view model reports an error and does not go home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricEnableViewModelTest {
    /**
     * Starts as a no-op, so tearDown still works when a test never starts a server. The test
     * replaces it with its server's shutdown.
     */
    private var closeServer: () -> Unit = {}
    /**
     * Collectors launched here start at once on the test thread, and resume when idleUntil idles
     * the main looper.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Takes the URL as a parameter, so each test can start its own server first and then build the
     * graph around it.
     */
    private fun startGraph(graphqlUrl: String) {
        // Only the GraphQL domain comes from the argument; the other config values are empty
        // strings, zero or an empty list.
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
                single { SavedStrings(first = "refresh-1", second = "access-1") }
                single { LoginTokenDataHelper() }
                single { MemberDataLogic() }
                single { LocalStorage() }
                single { RefreshTokenErrorNotifier() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { DeviceTokenLogic() }
                single { WebViewRepository() }
                single { MyProfileRepository() }
                single { MemberAuthorizeRepository() }
                single { RealTimeEventRepository() }
                single { MallRepository() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                single { FetchDataStateDataStore() }
                // Both named Settings, "normal" and "encrypted", are SharedPreferencesSettings
                // over files of those names in the Robolectric context.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // The main dispatcher runs only as the looper is idled; Default and IO are the
                // real thread pools.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // Adds the network definitions into this same module, alongside the BuildConfig
                // and settings above.
                defineNetworkModule(this)
            })
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped before the server shuts down, and closeServer is a no-op if the test
        // never set one.
        stopKoin()
        closeServer()
    }

    /** Runs the main looper until [done] holds, letting the IO work finish in between. */
    private fun idleUntil(done: () -> Boolean) {
        // At most 400 rounds with a 50 ms sleep each, so about 20 seconds. On timeout it returns
        // without failing, leaving the assertions to report.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aRefusedRequestReportsAnErrorAndStays() {
        // Created inside the test and started before startGraph, since its URL goes into
        // BuildConfig.
        val server = MockWebServer()
        server.start()
        // Registered right after start, so tearDown shuts the server down even if a later step
        // throws.
        closeServer = server::shutdown
        // Every request, whatever its path or body, gets status 500 with an empty body.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        startGraph(server.url("/graphql").toString())
        // Created after startGraph because the view model resolves its dependencies from Koin.
        val viewModel = BiometricEnableViewModelImpl()
        val errors = mutableListOf<Any>()
        val navigations = mutableListOf<BiometricEnableNavigation>()
        // Both collectors start before any input, so the error from the first accepted tap is
        // recorded.
        main.launch { viewModel.error.collect { errors += it } }
        main.launch { viewModel.navigation.collect { navigations += it } }

        // The view model subscribes to its events on the IO dispatcher; a tap sent before that is
        // dropped, so the tap repeats (throttled to one request a second) until an answer comes.
        idleUntil {
            // done() runs after each looper idle, so a tap sent in one round is processed during
            // the next idle, and its error shows up then.
            viewModel.createInput(BiometricEnableEvent.Enable)
            errors.isNotEmpty()
        }

        // The first error's toString is the failure message, showing what was emitted if it is not
        // an Output.Error.
        assertTrue(errors.first().toString(), errors.first() is Output.Error)
        // No navigation at all, so a refused request leaves the user on this screen rather than
        // going home.
        assertEquals(emptyList<BiometricEnableNavigation>(), navigations)
    }
}

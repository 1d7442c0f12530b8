/*
 * Runs four Robolectric tests of SolbeLioWebViewModelImpl, each driven by JSON strings wrapped in
 * UserWebBridgeInput values. The Koin graph resembles the other tests, but no server is started,
 * and UserWebBridgeLogic is registered as a single that the last test reads from directly. The
 * tests cover a setToken message writing three values into the shared SavedStrings, and
 * onFetchError messages being routed by their errorCode list in both the BridgeEvent and
 * BridgeEventV2 shapes. They also cover listed codes clearing the page loader, and an incomplete
 * setToken becoming an Unexpected result while an unknown event becomes an ExtendedEvent.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview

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
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.UserWebBridgeLogic
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeViewModel.UserWebBridgeInput
import com.dalnenia.shkmalls.share.viewmodel.webview.ev.SolbeLioWebViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.webview.ev.SolbeLioWebViewModelImpl.SolbeLioNavigation
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The EV charging reservation page talks to the app through the web bridge: the tokens it sends
 * are kept, a member without a car is sent to register one, and other reservation errors are shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolbeLioWebViewModelTest {
    /**
     * The same instance is registered in Koin, so the test reads what the view model wrote. JUnit
     * 4 builds a new test-class instance per test method, so every test starts from an empty one.
     */
    private val tokens = SavedStrings()

    private fun startGraph() {
        // Only the first and fifth domain entries are set, both to loopback URLs, and nothing in
        // this file listens on them.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig("http://127.0.0.1/graphql", "", "", "", "http://127.0.0.1/ev", "", "", "", ""),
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
                // Registers the field itself rather than a new instance, so tests can assert on
                // it.
                single { tokens }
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
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                // Registered as a single, so the instance fetched from GlobalContext in the last
                // test is the one Koin hands to every other consumer.
                single { UserWebBridgeLogic() }
            })
        }
    }

    @After
    fun tearDown() = stopKoin().let { }

    /**
     * Up to 200 rounds of draining the main looper, checking the condition and sleeping 50 ms,
     * about 10 s in total.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * The Unconfined dispatcher runs collect in the calling thread until it first suspends, so the
     * subscription exists before the list is returned. The list then fills as navigations arrive.
     */
    private fun SolbeLioWebViewModelImpl.navigations(): MutableList<Input.Navigation> {
        val seen = mutableListOf<Input.Navigation>()
        CoroutineScope(Dispatchers.Unconfined).launch { navigateTo.collect { seen.add(it) } }
        return seen
    }

    @Test
    fun theTokensThePageSendsAreKept() {
        startGraph()
        val viewModel = SolbeLioWebViewModelImpl()

        // The message carries all three token fields alongside eventName "setToken".
        viewModel.createInput(UserWebBridgeInput.BridgeEvent(
            """{"eventName":"setToken","accessToken":"a-2","refreshToken":"r-2","ksAccessToken":"k-2"}"""
        ))
        // Waits on the access token, which is stored as second.
        idleUntil { tokens.second == "a-2" }

        // The mapping checked here is refreshToken to first, accessToken to second and
        // ksAccessToken to third.
        assertEquals(listOf("r-2", "a-2", "k-2"), listOf(tokens.first, tokens.second, tokens.third))
    }

    @Test
    fun reservationErrorsAreRoutedByTheirCode() {
        startGraph()
        val viewModel = SolbeLioWebViewModelImpl()
        val seen = viewModel.navigations()

        // No car registered: the member is sent to register one.
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"onFetchError","traceId":"t-1","errorCode":"[\"EVRESV1002\"]"}"""))
        // Waiting for each navigation before sending the next message keeps the order of the list
        // predictable.
        idleUntil { seen.size == 1 }
        // An action error code wins over the no-car code.
        viewModel.createInput(UserWebBridgeInput.BridgeEventV2(
            """{"eventName":"onFetchError","body":{"traceId":"t-2","errorCode":"[\"EVRESV1002\",\"EVRESV1005\"]"}}"""
        ))
        idleUntil { seen.size == 2 }
        // A code the page does not list still ends in the error page.
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"onFetchError","traceId":"t-3","errorCode":"[\"X1\"]"}"""))
        idleUntil { seen.size == 3 }

        // Each errorCode is a string that holds a JSON array, and OnError keeps every code in
        // order. The V2 message nests traceId and errorCode under body, yet it yields the same
        // OnError("t-2", ...) shape as the flat form.
        assertEquals(
            listOf(
                SolbeLioNavigation.RegisterCar,
                SolbeLioNavigation.OnError("t-2", listOf("EVRESV1002", "EVRESV1005")),
                SolbeLioNavigation.OnError("t-3", listOf("X1")),
            ),
            seen,
        )
    }

    @Test
    fun aListedErrorCodeHidesThePageLoaderAsItNavigates() {
        startGraph()
        val viewModel = SolbeLioWebViewModelImpl()
        val seen = viewModel.navigations()
        // The empty collector keeps a subscriber on pageLoading while the test reads its value.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.pageLoading.collect { } }

        // withIndex gives n = 0 and then 1, so each pass waits for n + 1 navigations in total.
        for ((n, code) in listOf("EVRESV1002", "EVRESV1001").withIndex()) {
            // The loader is raised, and the test waits for it to show as true before the error
            // arrives, so the later false can only come from handling that error.
            viewModel.createInput(UserWebBridgeInput.Loading(true))
            idleUntil { viewModel.pageLoading.value }
            viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"onFetchError","traceId":"t-1","errorCode":"[\"$code\"]"}"""))
            idleUntil { seen.size == n + 1 }
            idleUntil { !viewModel.pageLoading.value }
            // The code is used as the assertion message, so a failure names which code left the
            // loader showing.
            assertEquals(code, false, viewModel.pageLoading.value)
        }
    }

    @Test
    fun aTokenMessageMissingATokenIsNotTakenForTokens() {
        startGraph()
        // The logic is fetched, and its collector subscribed on Unconfined, before the view model
        // is created, so no result from the two messages can be missed.
        val logic = org.koin.core.context.GlobalContext.get().get<UserWebBridgeLogic>()
        val results = mutableListOf<UserWebBridgeResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { logic.resultFlow.collect { results.add(it) } }
        val viewModel = SolbeLioWebViewModelImpl()

        // This setToken has an access token but lacks the refresh and ks tokens.
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"setToken","accessToken":"a-3"}"""))
        idleUntil { results.isNotEmpty() }
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"openCoupon","requestId":"q-1","id":7}"""))
        idleUntil { results.size == 2 }

        // Unexpected carries the message's parsed fields as a map of strings.
        assertEquals(UserWebBridgeResult.Unexpected(mapOf("eventName" to "setToken", "accessToken" to "a-3")), results[0])
        // openCoupon has no handling of its own in this path and surfaces as an ExtendedEvent that
        // keeps its eventName.
        assertEquals("openCoupon", (results[1] as UserWebBridgeResult.ExtendedEvent).eventName)
        // The incomplete message stored nothing, so the access slot stays at the null it started
        // with.
        assertEquals(null, tokens.second)
    }
}

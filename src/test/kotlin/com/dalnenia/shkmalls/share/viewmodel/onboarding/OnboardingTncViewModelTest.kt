/*
 * Runs the onboarding terms view model and the terms page's web view client under Robolectric. The
 * first test calls startGraph, which starts a MockWebServer and a global Koin graph whose build
 * config sends GraphQL to that server. It then builds the view model with no arguments and drives
 * it by inputs: Fetch until the terms text arrives, then ClickNext, whose effects it reads back
 * from the scoped navigation store and the normal settings. The second test builds no graph: it
 * makes an activity and a hand-made request and calls the client directly. tearDown stops Koin and
 * shuts the server after each test.
 */
package com.dalnenia.shkmalls.share.viewmodel.onboarding

import analytics.CompositeLogger
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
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
import com.dalnenia.shkmalls.share.data.onboarding.OnboardNavigationDataStore
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingScopeComponent
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.onboarding.OnboardingLogic
import com.dalnenia.shkmalls.share.repository.onboarding.OnboardingRepository
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModel.OnboardingTncInput
import com.dalnenia.shkmalls.share.viewmodel.onboarding.tnc.OnboardingTncViewModelImpl
import com.dalnenia.shkmalls.ui.screen.global.onBoarding.OnBoardingTNCWebViewClient
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.LocalStorage

/**
 * The onboarding terms page: the terms text comes from the backend, and Next remembers that the
 * terms were shown and tells the onboarding flow to go on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTncViewModelTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server. It
     * is started only in startGraph and answers only what a test queues, in queue order.
     */
    private val server = MockWebServer()

    /**
     * The test creates OnboardingTncViewModelImpl only after this graph exists. A second startKoin
     * without the stopKoin in tearDown would fail, so each test starts the graph at most once.
     */
    private fun startGraph() {
        // Started first so that server.url below gives the port the network calls must reach.
        server.start()
        // Only the first domain entry is the server's /graphql address; every other config value
        // is empty or fixed.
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
                // The qualifier names "normal" and "encrypted" are how Settings is looked up, so
                // they must match the names used where it is injected. Both resolve to plain
                // SharedPreferences files under the Robolectric application context.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Here io is the real Dispatchers.IO, so the test cannot tell when io work has
                // finished and polls with idleUntil instead.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                single { OnboardingRepository() }
                // factory makes a new OnboardingLogic on each resolution, while the navigation
                // store is scoped to OnboardingScopeComponent. The onNextNavigation check relies
                // on the view model's logic and the test's own OnboardingLogic reaching the same
                // scoped store.
                factory { OnboardingLogic() }
                scope<OnboardingScopeComponent> { scoped { OnboardNavigationDataStore() } }
            })
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped after every test, so the next test's startKoin begins from an empty
        // global context.
        stopKoin()
        server.shutdown()
    }

    /**
     * Polls up to 200 times. Each round runs the tasks queued on Robolectric's main looper, checks
     * done, then sleeps 50 ms so other threads and the server can progress: about 10 s of waiting
     * at most. On timeout it returns quietly, and the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theTermsAreShownAndNextRemembersThem() {
        startGraph()
        // Five identical answers are queued, one for each Fetch the loop below may send, with the
        // terms at data.general.appTnc. Answers that are never requested stay in the queue.
        repeat(5) { server.enqueue(MockResponse().setBody("""{"data":{"general":{"appTnc":"<p>Terms</p>"}}}""")) }
        val viewModel = OnboardingTncViewModelImpl()

        // the input flow has no replay: an input sent before the view model's collectors subscribe is
        // dropped, so send it again until it is taken (as a screen's retry would)
        repeat(5) {
            // Fetch is sent only while tnc is still null, so sending stops once the terms arrive,
            // with at most five sends in all.
            if (viewModel.tnc.value == null) {
                viewModel.createInput(OnboardingTncInput.Fetch)
                idleUntil { viewModel.tnc.value != null }
            }
        }
        // The HTML text arrives exactly as the server's answer held it.
        assertEquals("<p>Terms</p>", viewModel.tnc.value)

        viewModel.createInput(OnboardingTncInput.ClickNext)
        // A separate OnboardingLogic, used only to reach the navigation store that the view model
        // wrote to.
        val navigation = OnboardingLogic().onboardingNavigationDataStore
        idleUntil { navigation.onNextNavigation.value != null }
        // ClickNext reports this step's name, OnboardingTnc, as the next navigation.
        assertEquals("OnboardingTnc", navigation.onNextNavigation.value)
        // getBooleanOrNull gives null for a key never written, so comparing with true shows that
        // ClickNext actually stored the flag.
        assertEquals(true, NormalSettingHelper.settings.getBooleanOrNull(NormalSettingHelper.Key.OnboardingNotShowTNC.key))
    }

    @Test
    fun aTermsLinkThatNoAppOpensKeepsTheTermsPage() {
        // setup drives the activity through create, start and resume, so it can host a WebView.
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // no app on this device handles the link's scheme
        shadowOf(activity.application).checkActivities(true)
        val webView = WebView(activity)
        // A main-frame GET with a gesture and no redirect, as when a user taps a link in the page.
        val link = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("mallapp://terms/more")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        try {
            // true means the WebView does not load the link itself. checkActivities(true) makes
            // Robolectric's startActivity throw ActivityNotFoundException when no activity
            // resolves the intent, as for this scheme, yet the client still keeps the terms page.
            assertTrue(OnBoardingTNCWebViewClient(activity, webView, mutableStateOf(false)).shouldOverrideUrlLoading(webView, link))
        } finally {
            // In finally, so the activity is destroyed even when the assertion fails.
            controller.destroy()
        }
    }
}

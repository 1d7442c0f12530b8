/*
 * Checks, under Robolectric, that BridaZoModelImpl turns JSON bridge events into typed tenant
 * navigations. startGraph fills a global Koin graph with singletons and network definitions, and
 * the test builds the view model only after that. navigations() collects the view model's
 * navigateTo flow into a plain list. After each createInput, idleUntil pumps the main looper until
 * the list has grown by one, so the list keeps the order in which the events were sent. tearDown
 * stops the graph after every test, so the next test can start a new one.
 */
package com.dalnenia.shkmalls.share.viewmodel.webview.tenant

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
import com.dalnenia.shkmalls.share.viewmodel.webview.tenant.BridaZoModelImpl.TenantNavigation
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
 * A tenant page's bridge messages (PrineTecFragment's view model): a shared page hands on its own title and
 * content, and a reward link names its reward in navParams as the other links do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridaZoModelImplTest {
    /**
     * One instance, held by the test and returned by the graph's single { tokens } definition, so
     * every lookup of SavedStrings in this graph gets this same object.
     */
    private val tokens = SavedStrings()

    /**
     * startKoin sets up the one global Koin context, so this must run at most once between two
     * tearDown calls; a second call without stopKoin fails because a context is already running.
     */
    private fun startGraph() {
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
        // Robolectric's application context, captured here so the two SharedPreferences-backed
        // Settings below can open their files.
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
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Two Settings bindings of the same type, told apart only by the qualifiers
                // "normal" and "encrypted"; a lookup must pass the matching named() qualifier.
                // Each is backed by a private SharedPreferences file of that name.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Named dispatchers, so code that asks for "main", "default" or "io" gets the real
                // kotlinx dispatchers; work sent to Main waits on the Robolectric main looper
                // until idleUntil runs it.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // This module builder is passed to defineNetworkModule, so its definitions join
                // the same module ahead of UserWebBridgeLogic.
                defineNetworkModule(this)
                single { UserWebBridgeLogic() }
            })
        }
    }

    /**
     * Stops the global Koin context after each test, so the next test's startGraph finds none
     * running.
     */
    @After
    fun tearDown() = stopKoin().let { }

    /**
     * Each round idles the main looper and then checks done. It tries at most 200 times with a 50
     * ms sleep between tries, about 10 s in all. When time runs out it returns without failing, so
     * a missing event shows up later as a failed assertEquals rather than here.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            // idle() runs the tasks queued on the paused main looper; the sleep gives work on
            // other threads, such as Default or IO, time to post its results in the meantime.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * Dispatchers.Unconfined runs the launch at once, up to its first suspension, so the collector
     * is already subscribed before the first createInput. Each emission is then added on the
     * thread that emits it.
     */
    private fun BridaZoModelImpl.navigations(): MutableList<Input.Navigation> {
        val seen = mutableListOf<Input.Navigation>()
        CoroutineScope(Dispatchers.Unconfined).launch { navigateTo.collect { seen.add(it) } }
        return seen
    }

    /**
     * Sends three events one at a time and waits after each for one more navigation, so an
     * emission can't be counted against the wrong event.
     */
    @Test
    fun shareAndRewardMessagesCarryTheirOwnFields() {
        startGraph()
        val viewModel = BridaZoModelImpl()
        val seen = viewModel.navigations()

        // A share event that has both keys becomes Share(title, content).
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"share","title":"Spring sale","content":"https://shop.example/sale"}"""))
        idleUntil { seen.size == 1 }
        // This share event has no title key, so the expected result is Share(null, content): a
        // missing title arrives as null.
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"share","content":"https://shop.example/menu"}"""))
        idleUntil { seen.size == 2 }
        // A navigation to rewardDetail takes its ID from navParams.rewardId, so "rw-2" becomes
        // RewardDetail("rw-2").
        viewModel.createInput(UserWebBridgeInput.BridgeEvent("""{"eventName":"navigation","directTo":"rewardDetail","navParams":{"rewardId":"rw-2"}}"""))
        idleUntil { seen.size == 3 }

        // The whole list must match in order and in size, so an extra emission or a missing one
        // also fails here.
        assertEquals(
            listOf(
                TenantNavigation.Share("Spring sale", "https://shop.example/sale"),
                TenantNavigation.Share(null, "https://shop.example/menu"),
                TenantNavigation.RewardDetail("rw-2"),
            ),
            seen,
        )
    }
}

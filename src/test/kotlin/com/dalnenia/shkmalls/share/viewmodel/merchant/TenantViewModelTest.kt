/*
 * Drives TenantViewModelImpl end to end against a StubBackend under Robolectric. Before each test
 * a Koin graph is started with the backend's GraphQL URL as the main domain, and the view model
 * and TenantLogic take their collaborators from it. The test sends inputs and idles the main
 * looper until the expected offers or navigation appear. Navigation events are gathered by a
 * collector launched in a main-thread scope. Teardown cancels that scope before stopping Koin and
 * closing the backend, so no running collector reaches a graph or server that is gone.
 */
package com.dalnenia.shkmalls.share.viewmodel.merchant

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
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.stubs.StubBackend
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import com.dalnenia.shkmalls.share.logic.obvenex.TenantLogic
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel.ObveNexInput
import com.dalnenia.shkmalls.share.viewmodel.merchant.TenantViewModel.ObveNexNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The Shop & Deals tab (TenantLandingScreen's view model): it lists the stand-in backend's tenant
 * offers, and tapping a mall provider opens that mall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TenantViewModelTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own backend,
     * which tearDown closes.
     */
    private val backend = StubBackend()
    /**
     * Main.immediate runs a launched coroutine at once, up to its first suspension, so the
     * navigation collector is subscribed before any input is sent; later resumptions wait for the
     * main looper to be idled.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun startGraph() {
        // Only the first DomainConfig field carries a URL, the backend's GraphQL address; every
        // other domain, service and key field is an empty string, zero or a fixed literal.
        val buildConfig = BuildConfig(
            appVersion = "6.0.2",
            domain = DomainConfig(backend.graphqlUrl, "", "", "", "", "", "", "", ""),
            thirdPartyDomain = ThirdPartyDomain("", "", "", ""),
            deviceConfig = DeviceConfig(DevicePlatform.Android, "test", "35"),
            parkingChargeConfig = ParkingChargeConfig("", "", "", "", ""),
            foodGuluConfig = FoodGuluConfig("", ""),
            royalConfig = RoyalConfig(0, ""),
            ticketing = Ticketing(emptyList()),
            apiSignature = APISignature("key-id", "key-secret"),
        )
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registers the graph in Koin's global context. startKoin fails while a context is already
        // running, which is why tearDown must call stopKoin. Each single is built on first get and
        // then shared, so the view model and TenantLogic see the same stores.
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
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Skips unknown keys, parses leniently and treats absent nullable fields as null,
                // so backend answers with extra or missing optional fields still decode.
                single { Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false } }
                // Both Settings qualifiers resolve to ordinary SharedPreferences files of the
                // Robolectric application, one file per qualifier name.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Dispatchers are looked up by name; work sent to the main one runs only when
                // idleUntil idles the looper.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                // defineNetworkModule adds its definitions into this same module, so they resolve
                // against the singles above.
                defineNetworkModule(this)
                single { GenericBannerRequestRepository() }
                single { TenantLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // Stops the navigation collector first, while the graph it was started against still
        // exists.
        main.cancel()
        stopKoin()
        backend.close()
    }

    /**
     * Runs queued main-looper work and checks done up to 400 times, sleeping 50 ms between rounds,
     * so it waits about 20 s at most. On timeout it returns without failing, and the assertion
     * after it reports the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theTabListsTheBackendsOffersAndAMallProviderOpensTheMall() {
        // Created after @Before has started the graph that TenantLogic and the other collaborators
        // are registered in.
        val viewModel = TenantViewModelImpl()
        val offers = viewModel.merchantContentList
        val navigations = mutableListOf<ObveNexNavigation>()
        // Every navigation is appended to the list in the order it is emitted.
        main.launch { viewModel.navigateTo.collect { navigations += it } }

        // The offers load asynchronously, so the list is read only after idling until it is
        // non-empty.
        viewModel.createInput(ObveNexInput.Fetch)
        idleUntil { offers.value.isNotEmpty() }
        // The offers must come back in the backend's order; they are compared by their content
        // text.
        assertEquals(listOf("Two coffees for one", "Mall deals week", "Stamp week"), offers.value.map { it.content })

        // The second offer, Mall deals week, is the provider tapped; the click must yield exactly
        // one PribeZa navigation carrying 3.
        viewModel.createInput(ObveNexInput.ClickProvider(offers.value[1]))
        idleUntil { navigations.isNotEmpty() }
        assertEquals(listOf<ObveNexNavigation>(ObveNexNavigation.PribeZa(3)), navigations)
    }
}

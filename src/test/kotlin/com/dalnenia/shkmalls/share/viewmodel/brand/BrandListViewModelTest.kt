/*
 * Drives BrandListViewModelImpl through its inputs against a StubBackend and checks its brandList
 * state and its navigate and error flows. Each test gets a fresh Koin graph from setUp, and its
 * BuildConfig points the GraphQL domain at the backend's URL, so the network module and the brand
 * repository send their requests there. Flows are collected on the main-dispatcher scope held in a
 * field, and idleUntil pumps the Robolectric main looper until the expected value appears.
 * tearDown undoes this in reverse order: collectors first, then the graph, then the backend.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import analytics.CompositeLogger
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsTracker
import app.analytics.ConfigRepository
import app.analytics.ScreenDataStore
import app.brand.BrandRepository
import app.brand.GuestBrandRepository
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
import brandlist.BrandListDataStore
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.di.defineNetworkModule
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.AppErrorFlows
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.RefreshTokenErrorNotifier
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandListLogic
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel.BrandListInput
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandListViewModel.BrandListNavigation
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

/**
 * The reward brand list (BrandListAllScreen's view model): the stand-in backend's brands are
 * listed, a brand opens its reward list, and a brand that is not in the list gives an error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandListViewModelTest {
    /**
     * JUnit 4 makes a new instance of the class for each test, so each test gets its own backend
     * and scope, and tearDown closes both.
     */
    private val backend = StubBackend()
    /**
     * Main.immediate starts a collector launched from the test's main thread at once, so the
     * collectors in the test are already subscribed when the first input is sent.
     */
    private val main = CoroutineScope(Dispatchers.Main.immediate)

    @Before
    fun setUp() {
        // Only the GraphQL entry of DomainConfig carries a usable address, the backend's URL; the
        // other entries are empty or fixed values that this test never checks.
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
        // startKoin fills the single global Koin context, which can be started only once at a
        // time, so stopKoin in tearDown is what lets the next test's setUp start it again. Entries
        // declared with single are built once per graph and shared, while the BrandListLogic
        // factory builds a new instance on each request.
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
                single { RefreshTokenErrorNotifier() }
                single { UserDataStore() }
                single { AppConfigLogic() }
                single { UserLogic() }
                single { FirebaseAnalyticsHelper() }
                single { AnalyticsTracker() }
                single { ScreenDataStore() }
                // Both named Settings are plain SharedPreferences files in the Robolectric
                // context, kept apart by name, so a value written under one qualifier is not read
                // back under the other.
                single<Settings>(named("normal")) {
                    SharedPreferencesSettings(context.getSharedPreferences("normal", Context.MODE_PRIVATE))
                }
                single<Settings>(named("encrypted")) {
                    SharedPreferencesSettings(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE))
                }
                // Under Robolectric, Dispatchers.Main runs on the main looper, so work dispatched
                // here only runs when idleUntil idles that looper.
                single<CoroutineDispatcher>(named("main")) { Dispatchers.Main }
                single<CoroutineDispatcher>(named("default")) { Dispatchers.Default }
                single<CoroutineDispatcher>(named("io")) { Dispatchers.IO }
                defineNetworkModule(this)
                single<BrandRepository> { GuestBrandRepository() }
                single { BrandListDataStore() }
                factory { BrandListLogic() }
            })
        }
    }

    @After
    fun tearDown() {
        // Cancelling first stops the collectors before the graph and backend they depend on are
        // torn down.
        main.cancel()
        stopKoin()
        backend.close()
    }

    /**
     * Polls for up to 400 rounds: each round idles the main looper, checks done and sleeps 50 ms,
     * so it gives up after about 400 × 50 = 20,000 ms of sleep. It returns quietly on timeout, so
     * the assertion that follows is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aListedBrandOpensItsRewardListAndAnUnknownOneGivesAnError() {
        val viewModel = BrandListViewModelImpl()
        val navigations = mutableListOf<BrandListNavigation>()
        val errors = mutableListOf<Output.Error>()
        // Both collectors start before any input is sent, so nothing emitted in response to the
        // inputs is missed.
        main.launch { viewModel.navigate.collect { navigations += it } }
        main.launch { viewModel.error.collect { errors += it } }
        viewModel.createInput(BrandListInput.UpdateSearchKeywords(""))
        // An empty keyword serves as the first search and loads the full list; brandList stays
        // null until the first result is mapped.
        idleUntil { viewModel.brandList.value != null }
        assertEquals(listOf("Bean Bar", "Tea House", "Shoe Corner", "Noodle Bar"), viewModel.brandList.value!!.map { it.title })

        viewModel.createInput(BrandListInput.OnBrandItemClick(32))
        idleUntil { navigations.isNotEmpty() }
        // single() also fails if the click produced more than one navigation.
        assertEquals(BrandListNavigation.RewardList(32, "Shoe Corner"), navigations.single())

        Thread.sleep(1100) // the click input is throttled to one a second
        // Brand id 99 is not among the four loaded brands, so the view model reports an error
        // instead of navigating. Without the 1100 ms wait above, this click would fall inside the
        // throttle window, no error would arrive, and errors.single() would throw.
        viewModel.createInput(BrandListInput.OnBrandItemClick(99))
        idleUntil { errors.isNotEmpty() }
        assertTrue(errors.single() is Output.Error.GeneralError)
    }
}
